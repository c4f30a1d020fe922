// Stand-in native ad that a test or run puts into NativeAd.ads; it logs the exposure and click reports.
package com.heytap.msp.mobad.api.params;

import android.util.Log;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class StandInNativeAdData implements INativeAdData {
    private final String title, desc, clickBnText, imgUrl, logoUrl;

    public StandInNativeAdData(String title, String desc, String clickBnText, String imgUrl, String logoUrl) {
        this.title = title;
        this.desc = desc;
        this.clickBnText = clickBnText;
        this.imgUrl = imgUrl;
        this.logoUrl = logoUrl;
    }

    public boolean isAdValid() { return true; }

    public List<INativeAdFile> getImgFiles() {
        return imgUrl == null ? Collections.emptyList() : Collections.singletonList(() -> imgUrl);
    }

    public INativeAdFile getLogoFile() { return logoUrl == null ? null : () -> logoUrl; }

    public String getTitle() { return title; }

    public String getDesc() { return desc; }

    public String getClickBnText() { return clickBnText; }

    public void onAdShow(View view) { Log.i("MobAd", "native exposure reported: " + title); }

    public void onAdClick(View view) { Log.i("MobAd", "native click reported: " + title); }
}
