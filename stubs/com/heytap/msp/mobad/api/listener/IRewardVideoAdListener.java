// Stand-in for the ad SDK's reward video listener.
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(String message);

    void onAdFailed(int errorCode, String message);

    void onVideoPlayStart();

    void onReward(Object... args);

    void onVideoPlayComplete();

    void onVideoPlayError(String message);

    void onAdClick(long price);

    void onVideoPlayClose(long playTime);

    void onLandingPageOpen();

    void onLandingPageClose();
}
