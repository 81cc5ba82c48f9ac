// Stand-in: the runtime loads every dex.
package android.support.multidex;

/**
 * Unlike the library, it skips MultiDex.install.
 */
public class MultiDexApplication extends android.app.Application {
}
