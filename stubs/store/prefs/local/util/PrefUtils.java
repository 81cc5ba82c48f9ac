// Replacement: ints in default preferences.
package store.prefs.local.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefUtils {

    public static int getInt(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
