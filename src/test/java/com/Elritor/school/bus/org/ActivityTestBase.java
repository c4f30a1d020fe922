/*
 * Base for the Robolectric tests of the game activity. start() runs the full launch and drains the
 * main Looper, and logged() counts matching log lines. An @After hook puts the SDK classes' static
 * switches back to their defaults so that no test sees another's settings.
 */
package com.Elritor.school.bus.org;

import android.os.Looper;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.nearme.game.sdk.GameCenterSDK;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/** Starts UnityPlayerActivity as Android does and reads what reached the stand-ins from the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {
    ActivityController<? extends UnityPlayerActivity> controller;
    UnityPlayerActivity activity;

    void start() {
        // setup() runs the whole sequence from create to visible.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        // The SDK callbacks are posted to the main Looper, so nothing they do can be seen until
        // the Looper is idled.
        idle();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static long logged(String tag, String text) {
        // Matches by substring, so "native load" also counts a line such as "native load, 1 ads".
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    @After public void resetStandIns() {
        GameCenterSDK.failingLogins = 0;
        BannerAd.fill = true;
        RewardVideoAd.fill = true;
        NativeAd.ads.clear();
        if (ImageLoader.getInstance().isInited()) ImageLoader.getInstance().destroy();
        UnityPlayerActivity.ShowEmail = UnityPlayerActivity.ShowPolicy = UnityPlayerActivity.ShowMoreGame = true;
    }
}
