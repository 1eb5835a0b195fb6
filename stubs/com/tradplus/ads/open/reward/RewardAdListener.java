// Stand-in for the TradPlus ad SDK: no TradPlus code.
package com.tradplus.ads.open.reward;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.TPBaseAd;

/**
 * These stubs never call the click or video callbacks, unlike TradPlus.
 */
public interface RewardAdListener extends TPBaseAd.Listener {
    void onAdLoaded(TPAdInfo adInfo);

    void onAdClicked(TPAdInfo adInfo);

    void onAdImpression(TPAdInfo adInfo);

    void onAdFailed(TPAdError error);

    void onAdClosed(TPAdInfo adInfo);

    void onAdReward(TPAdInfo adInfo);

    void onAdVideoStart(TPAdInfo adInfo);

    void onAdVideoEnd(TPAdInfo adInfo);

    void onAdVideoError(TPAdInfo adInfo, TPAdError error);
}
