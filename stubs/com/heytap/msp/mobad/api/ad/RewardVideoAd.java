// Stand-in for the ad SDK's reward video: a shown video plays through at once; answers are posted to the main Looper.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    /** Whether loads are filled; only a test's or run's own call turns it off. */
    public static boolean fill = true;
    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) { this.listener = listener; }

    public void loadAd(RewardVideoAdParams params) {
        Log.i("MobAd", "reward video load, timeout " + params.fetchTimeout + " ms, fill " + fill);
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.onAdSuccess();
            } else {
                listener.onAdFailed(-1, "no fill");
                listener.onAdFailed("no fill");
            }
        });
    }

    public void showAd() {
        Log.i("MobAd", "reward video shown");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onVideoPlayStart();
            listener.onReward();
            listener.onVideoPlayComplete();
            listener.onVideoPlayClose(0);
        });
    }
}
