/*
 * Robolectric test of App from start to end: it sends package-added and boot broadcasts, runs the
 * queued work, calls onCreate, then checks the order of the lines logged under the "Tracker" tag.
 * It then puts a bitmap in Glide's pool and checks that onLowMemory empties it.
 */
package com.bralerix.plugin.manager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.bumptech.glide.Glide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startReportsReceivesAndTrims() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:a.b")));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper and then the worker looper runs the receivers and any tasks they
        // posted before onCreate and the log read.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(App.getWorkerHandler().getLooper()).idle();
        app.onCreate();
        String events = ShadowLog.getLogsForTag("Tracker").toString();
        // The expected order is app_launch with app_version=120, first_run, package_install a.b,
        // boot, then app_start with no first_run after it.
        assertTrue(events, events.matches("(?s).*'app_launch .*app_version=120.*'first_run .*'package_install a.b .*'boot .*'app_start (?!.*first_run).*"));
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Glide.get(app).getBitmapPool().put(bitmap);
        app.onLowMemory();
        // The pool held one 8x8 ARGB_8888 bitmap, so the test expects null from a get with the
        // same size and config after onLowMemory.
        assertNull(Glide.get(app).getBitmapPool().get(8, 8, bitmap.getConfig()));
    }
}
