// Stand-in for the TradPlus ad SDK: no TradPlus code. See standin.AdUnit for how it behaves.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

import standin.AdUnit;

public class TPReward extends AdUnit {
    private RewardAdListener listener;
    private LoadAdEveryLayerListener layerListener;

    public TPReward(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        layerListener = listener;
    }

    public void loadAd() {
        TPAdInfo info = new TPAdInfo("TradPlus", "1.5");
        TPAdError error = new TPAdError(7, "no network");
        load(() -> listener.onAdLoaded(info), () -> {
            layerListener.oneLayerLoadFailed(error, info);
            listener.onAdFailed(error);
        });
    }

    public boolean isReady() {
        return ready();
    }

    public void showAd(Activity activity, String sceneId) {
        TPAdInfo info = new TPAdInfo("TradPlus", "1.5");
        show(() -> listener.onAdImpression(info), () -> listener.onAdReward(info), () -> listener.onAdClosed(info));
    }
}
