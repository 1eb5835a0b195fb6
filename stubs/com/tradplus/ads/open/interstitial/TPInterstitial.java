// Stand-in for the TradPlus ad SDK: no TradPlus code. See standin.AdUnit for how it behaves.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.open.TPBaseAd;

public class TPInterstitial extends TPBaseAd<InterstitialAdListener> {
    public TPInterstitial(Context context, String adUnitId) {
        super(context);
    }

    public void showAd(Activity activity, String sceneId) {
        show(() -> listener.onAdImpression(info), () -> listener.onAdClosed(info));
    }
}
