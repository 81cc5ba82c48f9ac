/*
 * Runtime-registered receiver that reports a "package_install" event for each added package,
 * labelled with that package's name.
 */
package com.bralerix.plugin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class PackageInstallReceiver extends BroadcastReceiver {

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_PACKAGE_ADDED intents carry a package: data URI, and a filter that names no data
        // scheme would not match them.
        filter.addDataScheme("package");
        context.registerReceiver(new PackageInstallReceiver(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For the URI package:a.b the scheme-specific part is a.b, so the label is the bare
        // package name.
        lib.tracking.agent.Tracker.reportEvent(context, "package_install", intent.getData().getSchemeSpecificPart(), null);
    }
}
