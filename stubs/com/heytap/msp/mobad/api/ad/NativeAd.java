// Stand-in for the ad SDK's native ad: serves the ads put into its list; answers are posted to the main Looper.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    /** The ads that loads serve; empty unless a test or run puts ads in. */
    public static final List<INativeAdData> ads = new ArrayList<>();
    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        Log.i("MobAd", "native load, " + ads.size() + " ads");
        List<INativeAdData> served = new ArrayList<>(ads);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (served.isEmpty()) {
                listener.onAdFailed(new NativeAdError(-1, "no fill"));
            } else {
                listener.onAdSuccess(served);
            }
        });
    }

    public void destroyAd() { Log.i("MobAd", "native destroyed"); }
}
