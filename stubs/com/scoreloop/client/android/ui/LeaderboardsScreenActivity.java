// Stand-in for Scoreloop's leaderboards screen.
package com.scoreloop.client.android.ui;

public class LeaderboardsScreenActivity extends android.app.Activity {
}
