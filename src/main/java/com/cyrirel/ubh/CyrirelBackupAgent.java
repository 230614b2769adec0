/*
 * Android backup agent that saves the app's profile file and its package-named shared preferences;
 * Unity calls requestBackup after changes so the system schedules a backup.
 */
package com.cyrirel.ubh;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupManager;
import android.app.backup.FileBackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;

import com.unity3d.player.UnityPlayer;

public class CyrirelBackupAgent extends BackupAgentHelper {
	
    private static final String PROFILE_FILE_NAME = "profile";
	private static final String FILES_BACKUP_KEY = "TurrelDefence";
	private static final String PREFS_BACKUP_KEY = "TurrelDefencePrefs";
	
	@Override
	public void onCreate() {
		FileBackupHelper helper = new FileBackupHelper(this, PROFILE_FILE_NAME);
		// Each helper needs its own key, since restored data is routed back to the helper by this
		// key.
		addHelper(FILES_BACKUP_KEY, helper);
		
		SharedPreferencesBackupHelper prefsHelper = new SharedPreferencesBackupHelper(this, this.getPackageName());
		addHelper(PREFS_BACKUP_KEY, prefsHelper);
	}

	public static void requestBackup() {
		BackupManager bm = new BackupManager(UnityPlayer.currentActivity); 
		bm.dataChanged(); 
	}
}
