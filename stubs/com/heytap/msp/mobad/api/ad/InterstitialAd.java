// Stand-in for the ad SDK's interstitial ad (nothing starts it yet); answers are posted to the main Looper.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {}

    public void setAdListener(IInterstitialAdListener listener) { this.listener = listener; }

    public void loadAd() {
        Log.i("MobAd", "interstitial load");
        new Handler(Looper.getMainLooper()).post(listener::onAdReady);
    }

    public void showAd() {
        Log.i("MobAd", "interstitial shown");
        new Handler(Looper.getMainLooper()).post(listener::onAdShow);
    }
}
