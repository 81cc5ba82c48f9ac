/*
 * Receiver that reports a "boot" event for every broadcast it gets; register() attaches a new
 * instance at runtime, filtered to ACTION_BOOT_COMPLETED.
 */
package com.bralerix.plugin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BootReceiver extends BroadcastReceiver {

    public static void register(Context context) {
        context.registerReceiver(new BootReceiver(), new IntentFilter(Intent.ACTION_BOOT_COMPLETED));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The label is this app's own package name rather than anything read from the intent, and
        // no content map is sent.
        lib.tracking.agent.Tracker.reportEvent(context, "boot", context.getPackageName(), null);
    }
}
