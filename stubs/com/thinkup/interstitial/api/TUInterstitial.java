// Stand-in for the ThinkUp ad SDK: no ThinkUp code. See standin.AdUnit for how it behaves.
package com.thinkup.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

import standin.AdUnit;

/**
 * Imitates ThinkUp's interstitial; the placement id is ignored, while ThinkUp's SDK loads ads for
 * that placement.
 */
public class TUInterstitial extends AdUnit {
    private TUInterstitialExListener listener;

    public TUInterstitial(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(TUInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        load(() -> listener.onInterstitialAdLoaded(), () -> listener.onInterstitialAdLoadFail(new AdError("no network")));
    }

    public boolean isAdReady() {
        return ready();
    }

    public void show(Activity activity, String scenario) {
        TUAdInfo info = new TUAdInfo("ThinkUp", 2.0);
        show(() -> listener.onInterstitialAdShow(info), () -> listener.onInterstitialAdClose(info));
    }
}
