// Replacement: reads the package manager.
package lib.tracking.util;

import android.content.Context;

public class AppInfo {

    public static String getChannel(Context context) {
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }

    public static int getVersionCode(Context context) {
        return getKeyboardVersion(context, context.getPackageName());
    }

    public static int getKeyboardVersion(Context context, String channel) {
        try {
            return context.getPackageManager().getPackageInfo(channel, 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
