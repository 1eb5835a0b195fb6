// Stand-in for the TradPlus ad SDK: no TradPlus code.
package com.tradplus.ads.open.interstitial;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.TPBaseAd;

/**
 * These stubs never call the click or video callbacks, unlike TradPlus.
 */
public interface InterstitialAdListener extends TPBaseAd.Listener {
    void onAdLoaded(TPAdInfo adInfo);

    void onAdFailed(TPAdError error);

    void onAdImpression(TPAdInfo adInfo);

    void onAdClicked(TPAdInfo adInfo);

    void onAdClosed(TPAdInfo adInfo);

    void onAdVideoError(TPAdInfo adInfo, TPAdError error);

    void onAdVideoStart(TPAdInfo adInfo);

    void onAdVideoEnd(TPAdInfo adInfo);
}
