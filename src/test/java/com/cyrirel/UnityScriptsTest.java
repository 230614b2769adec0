/*
 * Robolectric tests drive ScoreloopUnityHelper and CyrirelBackupAgent against the simple Scoreloop
 * and Unity classes and check what they did through logged messages, started activities, shown
 * dialogs and the shadowed BackupManager. The field initializer runs for each test instance, so
 * every test starts with a new activity set as UnityPlayer.currentActivity.
 */
package com.cyrirel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.backup.*;
import android.os.*;
import com.cyrirel.scoreloop.*;
import com.cyrirel.ubh.*;
import com.scoreloop.client.android.ui.*;
import com.unity3d.player.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UnityScriptsTest {
	Activity activity = UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);

	static String logs(String tag) {
		// Collects the message of each entry logged under the tag into a list string such as
		// [score 1500.5 mode 2], which is the form the assertions compare.
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList().toString();
	}

	@Test
	public void application() {
		assertNotNull(ScoreloopManagerSingleton.get());
	}

	@Test
	public void submitScore() {
		UnityPlayer.currentActivity = null;
		// With no current activity, this call leaves no Scoreloop log entry, so only the second
		// score appears in the assertion.
		ScoreloopUnityHelper.submitScore(1, 1);
		UnityPlayer.currentActivity = activity;
		ScoreloopUnityHelper.submitScore(1500.5, 2);
		assertEquals("[score 1500.5 mode 2]", logs("Scoreloop"));
	}

	@Test
	public void showScoreScreen() {
		ScoreloopUnityHelper.showScoreScreen();
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The first call only shows the terms dialog and starts nothing, and clicking Accept marks
		// the terms accepted. After the main looper is idled, the second call starts the
		// leaderboards screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		ScoreloopUnityHelper.showScoreScreen();
		assertEquals(LeaderboardsScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backupAgent() throws Exception {
		// Backs up with null old state into a new output and the write end of a pipe, and the log
		// shows that the agent's helpers are dispatched as TurrelDefence and then
		// TurrelDefencePrefs.
		Robolectric.setupBackupAgent(CyrirelBackupAgent.class).onBackup(null, BackupDataOutputFactory.newInstance(), ParcelFileDescriptor.createPipe()[1]);
		assertEquals("[handling new helper 'TurrelDefence', handling new helper 'TurrelDefencePrefs']", logs("BackupHelperDispatcher"));
	}

	@Test
	public void requestBackup() {
		CyrirelBackupAgent.requestBackup();
		assertTrue(shadowOf(new BackupManager(activity)).isDataChanged());
	}
}
