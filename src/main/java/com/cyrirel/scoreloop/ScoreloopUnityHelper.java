/*
 * Static entry points for Unity that reach the Scoreloop manager through
 * UnityPlayer.currentActivity. One posts a finished game's score and mode on the UI thread. The
 * other opens the leaderboard screen, or asks the user to accept Scoreloop's terms first.
 */
package com.cyrirel.scoreloop;

import android.app.Activity;
import android.content.Intent;

import com.scoreloop.client.android.core.model.TermsOfService;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.unity3d.player.UnityPlayer;

public class ScoreloopUnityHelper {

	public static void submitScore(final double score, final int mode) {
		Activity mainActivity = UnityPlayer.currentActivity;
		// With no current activity the score is dropped without any error.
		if (mainActivity != null) {
			mainActivity.runOnUiThread(new Runnable(){
				public void run(){
					ScoreloopManagerSingleton.get().onGamePlayEnded(score, mode);
				}
			});
		}
	}

	public static void showScoreScreen() {
		Activity mainActivity = UnityPlayer.currentActivity;
		TermsOfService.Status tos =  ScoreloopManagerSingleton.get().getSession().getUsersTermsOfService().getStatus();
		if (mainActivity == null) return;
		// The leaderboard only opens once the terms are accepted; any other status shows the
		// acceptance prompt instead.
		if(tos == TermsOfService.Status.ACCEPTED){
			Intent intent = new Intent(mainActivity, LeaderboardsScreenActivity.class);
			mainActivity.startActivity(intent);			
		}else{
			mainActivity.runOnUiThread(new Runnable(){
				public void run(){
					ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(UnityPlayer.currentActivity, null);
				}
			});
		}
	}
}
