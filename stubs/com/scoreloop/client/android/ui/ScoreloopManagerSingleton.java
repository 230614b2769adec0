// Stand-in for the Scoreloop client; logs scores.
package com.scoreloop.client.android.ui;

import android.app.*;
import android.content.Context;
import android.util.Log;

import com.scoreloop.client.android.core.model.TermsOfService;

public class ScoreloopManagerSingleton {
	private static ScoreloopManagerSingleton client;
	private final Session session = new Session();

	public static void init(Context context, String gameSecret) {
		client = new ScoreloopManagerSingleton();
	}

	public static void destroy() {
		client = null;
	}

	public static ScoreloopManagerSingleton get() {
		if (client == null) throw new IllegalStateException();
		return client;
	}

	/**
	 * Only logs the score and mode under the Scoreloop tag, where the real client submits the
	 * score to its service.
	 */
	public void onGamePlayEnded(Double score, Integer mode) {
		Log.i("Scoreloop", "score " + score + " mode " + mode);
	}

	public Session getSession() {
		return session;
	}

	public void askUserToAcceptTermsOfService(Activity activity, Object listener) {
		new AlertDialog.Builder(activity).setMessage("Accept the terms?")
				.setPositiveButton("Accept", (d, w) -> session.terms.status = TermsOfService.Status.ACCEPTED).show();
	}

	public static class Session {
		final TermsOfService terms = new TermsOfService();

		public TermsOfService getUsersTermsOfService() {
			return terms;
		}
	}
}
