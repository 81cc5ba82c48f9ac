/*
 * Runnable that sets the "app_launch" flag to false in the default shared preferences each time it
 * runs, saving asynchronously through apply().
 */
package com.bralerix.plugin.manager;

import android.content.Context;
import android.preference.PreferenceManager;

public class LaunchReportTask implements Runnable {

    private final Context context;

    public LaunchReportTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("app_launch", false).apply();
    }
}
