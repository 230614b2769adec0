/*
 * Keeps the Scoreloop manager singleton alive for the lifetime of the Android application process.
 */
package com.cyrirel.scoreloop;

import android.app.Application;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

public class DeffenceEffectApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any ScoreloopManagerSingleton.get() call made elsewhere in the app.
        ScoreloopManagerSingleton.init(this, "YOUR_SCORELOOP_GAME_SECRET");
    }

    @Override
    public void onTerminate(){
        super.onTerminate();
        ScoreloopManagerSingleton.destroy();
    }
}
