// Replacement: logs each event it would send.
package lib.tracking.agent;

import android.content.Context;
import android.util.Log;

public class Tracker {

    public static void init(Context context, String key, String secret) {
    }

    public static void reportEvent(Context context, String event, String label, lib.report.model.Report.Content content) {
        Log.i("Tracker", event + " " + label + " " + content);
    }
}
