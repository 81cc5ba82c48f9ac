/*
 * Reports a "first_run" event labelled with the app's own package name each time handle() is
 * called, keeping no record of earlier calls.
 */
package com.bralerix.plugin.receiver;

import android.content.Context;

public class FirstRunHandler {

    private final Context context;

    public FirstRunHandler(Context context) {
        this.context = context;
    }

    public void handle() {
        lib.tracking.agent.Tracker.reportEvent(context, "first_run", context.getPackageName(), null);
    }
}
