/*
 * Runs one full launch of the game activity in Robolectric's native graphics mode. It passes the
 * unity system property as the intent extra and streams the log to stdout. It then draws the
 * window's decor view into an ARGB bitmap and saves it as a PNG at quality 100 under target.
 */
package com.Elritor.school.bus.org;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Android (here Robolectric) launches UnityPlayerActivity, with -Dunity=... as Unity's command line;
 * the log goes to stdout and the screen to target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test public void launch() throws Exception {
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("unity", System.getProperty("unity"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
