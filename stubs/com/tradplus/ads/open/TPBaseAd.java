// Stand-in for the TradPlus ad SDK: no TradPlus code. What its interstitial and rewarded ads share;
// see standin.AdUnit for how they behave.
package com.tradplus.ads.open;

import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

import standin.AdUnit;

public abstract class TPBaseAd<L extends TPBaseAd.Listener> extends AdUnit {
    /** The callbacks that both ad listeners have. */
    public interface Listener {
        void onAdLoaded(TPAdInfo adInfo);

        void onAdFailed(TPAdError error);

        void onAdImpression(TPAdInfo adInfo);

        void onAdClosed(TPAdInfo adInfo);
    }

    protected final TPAdInfo info = new TPAdInfo("TradPlus", "1.5");
    protected L listener;
    private LoadAdEveryLayerListener layerListener;

    protected TPBaseAd(Context context) {
        super(context);
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        layerListener = listener;
    }

    public void loadAd() {
        TPAdError error = new TPAdError(7, "no network");
        load(() -> listener.onAdLoaded(info), () -> {
            layerListener.oneLayerLoadFailed(error, info);
            listener.onAdFailed(error);
        });
    }

    public boolean isReady() {
        return ready();
    }
}
