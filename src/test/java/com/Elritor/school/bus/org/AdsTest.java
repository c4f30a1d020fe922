/*
 * Drives the activity's ad entry points and checks the results through SDK log lines, toasts and
 * the native ad view. The static fill flags and NativeAd.ads are set before start() because each
 * load reads them when it is requested and answers later on the main Looper. For that reason every
 * call is followed by idle().
 */
package com.Elritor.school.bus.org;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.params.StandInNativeAdData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.*;

public class AdsTest extends ActivityTestBase {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test public void rewardVideosReachTheirPopups() {
        start();
        activity.WasSeen();
        idle();
        activity.Credits();
        idle();
        assertEquals(2, logged("MobAd", "init"));
        assertEquals(1, logged("Unity", "SOSPopup.VideoRewardWasSeen()"));
        assertEquals(1, logged("Unity", "CoinsShopPopup.VideoWatchedCredits()"));
    }

    @Test public void rewardLoadFailureReloadsOnceUntilTheCooldownEnds() throws Exception {
        RewardVideoAd.fill = false;
        start();
        activity.WasSeen();
        idle();
        // With fills off, the user sees this toast, and by now two reward-video requests have been
        // logged.
        assertEquals("视频广告请求失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(2, logged("MobAd", "reward video load"));
        // Waits up to 200 × 50 ms = 10 s of wall-clock time, without idling the Looper, for
        // JiLiJiaZa to turn true, and stops as soon as it does.
        for (int i = 0; i < 200 && !activity.JiLiJiaZa; i++) Thread.sleep(50);
        activity.WasSeen();
        idle();
        // Once the flag is set, requests get through again: 2 earlier plus 2 from this WasSeen
        // gives 4.
        assertEquals(4, logged("MobAd", "reward video load"));
    }

    private String png(String name, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgb);
        File file = folder.newFile(name);
        ImageIO.write(image, "png", file);
        return "file://" + file.getAbsolutePath();
    }

    @Test public void nativeAdIsLaidOverTheGameAndClosed() throws Exception {
        NativeAd.ads.add(new StandInNativeAdData("Title", "Desc", "Go", png("img.png", 0xFF00FF), png("logo.png", 0x0000FF)));
        start();
        activity.StartAD();
        idle();
        RelativeLayout shown = activity.nativeView;
        View card = shown.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Child 2 of the content frame comes after the Unity view at 0 and the banner row at 1,
        // which shows the native view was added over the game.
        assertSame(shown, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(2));
        assertEquals("Title", ((TextView) shown.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("Desc", ((TextView) shown.findViewById(R.id.desc_tv)).getText().toString());
        assertEquals("Go", ((Button) shown.findViewById(R.id.click_bn)).getText().toString());
        ImageView img = shown.findViewById(R.id.img_iv), logo = shown.findViewById(R.id.logo_iv);
        // The images arrive asynchronously, so this polls up to 200 times, sleeping 50 ms and
        // idling each time, until both views have drawables.
        for (int i = 0; i < 200 && (img.getDrawable() == null || logo.getDrawable() == null); i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(img.getDrawable());
        assertNotNull(logo.getDrawable());
        assertEquals(1, logged("MobAd", "native exposure reported: Title"));

        activity.MessionAD();
        idle();
        // MessionAD leaves the native load count at the single request made by StartAD.
        assertEquals(1, logged("MobAd", "native load"));
        card.performClick();
        assertEquals(1, logged("MobAd", "native click reported: Title"));

        // Closing sets the card to GONE.
        shown.findViewById(R.id.close_iv).performClick();
        assertEquals(View.GONE, card.getVisibility());
        // Swaps the served ad for one with no title and no images; the next request builds a fresh
        // view, where the null title shows as an empty string.
        NativeAd.ads.set(0, new StandInNativeAdData(null, "Desc", "Go", null, null));
        activity.PauseAD();
        idle();
        assertNotSame(shown, activity.nativeView);
        assertEquals("", ((TextView) activity.nativeView.findViewById(R.id.title_tv)).getText().toString());
    }

    /**
     * A failed load (empty list) and then a load whose only ad is not valid each let the next
     * request through, so all three calls reach the SDK and no exposure is reported.
     */
    @Test public void failedOrInvalidNativeRequestLetsTheNextOneThrough() {
        start();
        activity.FailAD();
        idle();
        NativeAd.ads.add(new StandInNativeAdData("Old", "Desc", "Go", null, null) {
            @Override public boolean isAdValid() { return false; }
        });
        activity.FinishedAD();
        idle();
        activity.StartAD();
        idle();
        assertEquals(3, logged("MobAd", "native load"));
        assertEquals(0, logged("MobAd", "native exposure reported"));
    }
}
