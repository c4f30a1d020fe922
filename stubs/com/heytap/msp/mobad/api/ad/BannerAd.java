// Stand-in for the ad SDK's banner ad: a banner-sized solid placeholder; answers are posted to the main Looper.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    /** Whether loads are filled; only a test's or run's own call turns it off. */
    public static boolean fill = true;
    private final View adView;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        float density = activity.getResources().getDisplayMetrics().density;
        adView = new View(activity);
        adView.setBackgroundColor(0xFFFF8F00);
        adView.setLayoutParams(new ViewGroup.LayoutParams((int) (320 * density), (int) (50 * density)));
    }

    public void setAdListener(IBannerAdListener listener) { this.listener = listener; }

    public View getAdView() { return adView; }

    public void loadAd() {
        Log.i("MobAd", "banner load, fill " + fill);
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.onAdReady();
                listener.onAdShow();
            } else {
                listener.onAdFailed(-1, "no fill");
                listener.onAdFailed("no fill");
            }
        });
    }
}
