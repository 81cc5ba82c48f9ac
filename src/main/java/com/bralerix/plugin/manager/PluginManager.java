/*
 * Singleton whose init() stores the context returned by App.getAppContext(); the field stays null
 * until init() runs.
 */
package com.bralerix.plugin.manager;

import android.content.Context;

public class PluginManager {

    private static final PluginManager INSTANCE = new PluginManager();
    private Context context;

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        context = App.getAppContext();
    }
}
