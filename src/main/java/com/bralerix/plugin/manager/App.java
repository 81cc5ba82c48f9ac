/*
 * Sets up process-wide state when the application starts. It keeps itself as a static context and
 * lazily starts one background worker thread that `getWorkerHandler` and `runOnWorker` share. It
 * initializes the tracking, service and plugin libraries and reports a launch event. It registers
 * receivers and runs first-run handling based on a stored version number. Under memory pressure it
 * clears or trims Glide's memory cache.
 */
package com.bralerix.plugin.manager;

import lib.tracking.util.AppInfo;
import lib.tracking.util.TrackingConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.support.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.ikeyboard.theme.rainbow.R;
import com.bralerix.plugin.receiver.BootReceiver;
import com.bralerix.plugin.receiver.FirstRunHandler;
import com.bralerix.plugin.receiver.PackageInstallReceiver;
import com.smartcross.app.SmartCross;

public class App extends MultiDexApplication {

    private static App instance;
    private static HandlerThread workerThread;
    private static Handler workerHandler;

    /**
     * Returns null until `onCreate` has assigned `instance`.
     */
    public static Context getAppContext() {
        return instance;
    }

    /**
     * Synchronized so that concurrent first calls create only one `HandlerThread`. Every later
     * call returns the same handler.
     */
    public static synchronized Handler getWorkerHandler() {
        if (workerThread == null) {
            workerThread = new HandlerThread("Worker");
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }
        return workerHandler;
    }

    /**
     * When the "app_launch" preference is true (its default when absent), it sends an "app_launch"
     * event carrying the app name and version codes, then queues `LaunchReportTask` on the worker.
     * Otherwise it sends "app_start" with no content.
     */
    public void reportLaunch() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean shouldReportLaunch = preferences.getBoolean("app_launch", true);
        if (shouldReportLaunch) {
            String channel = AppInfo.getChannel(this);
            lib.report.model.Report.Content reportContent = new lib.report.model.Report.Content();
            reportContent.put("name", getString(R.string.app_name));
            reportContent.put("app_version", String.valueOf(AppInfo.getVersionCode(this)));
            reportContent.put("kbd_version", String.valueOf(AppInfo.getKeyboardVersion(this, channel)));
            lib.tracking.agent.Tracker.reportEvent(this, "app_launch", getPackageName(), reportContent);
            runOnWorker(new LaunchReportTask(this));
        } else {
            lib.tracking.agent.Tracker.reportEvent(this, "app_start", getPackageName(), null);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        new TrackingConfig.Builder()
                .setDisabled(false).apply();

        // Starts the worker before `reportLaunch` below posts work to it.
        getWorkerHandler();

        //Report
        lib.tracking.agent.Tracker.init(this, "YOUR_APP_KEY", "YOUR_APP_SECRET");
        SmartCross.init(getApplicationContext());
        lib.service.core.ServiceManager.getInstance().init(getApplicationContext());

        PluginManager.getInstance().init();
        reportLaunch();

        BootReceiver.register(this);
        PackageInstallReceiver.register(this);

        // Only a stored 0 (the default when "last_version" is missing) counts as a first run. A
        // fresh install reads 0, runs `FirstRunHandler` and stores 120. An upgrade from 110 skips
        // first-run handling but stores 120.
        int version = 120;
        int lastVersion = store.prefs.local.util.PrefUtils.getInt(this, "last_version", 0);
        boolean first = (0 == lastVersion);
        if (first) {
            new FirstRunHandler(this).handle();
        }
        if (version != lastVersion) {
            store.prefs.local.util.PrefUtils.putInt(this, "last_version", version);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the system's trim level through so Glide decides how much of its cache to
        // release.
        Glide.get(this).trimMemory(level);
    }

    /**
     * Null tasks are dropped. Posted tasks run one at a time, in order, on the shared worker
     * looper.
     */
    public static void runOnWorker(Runnable task) {
        if (null == task) {
            return;
        }

        Handler handler = getWorkerHandler();
        if (null != handler) {
            handler.post(task);
        } else {
            new Thread(task).start();
        }
    }
}
