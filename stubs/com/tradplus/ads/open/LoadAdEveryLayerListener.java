// Stand-in for the TradPlus ad SDK: no TradPlus code.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Stubs call only oneLayerLoadFailed; TradPlus reports each load stage.
 */
public interface LoadAdEveryLayerListener {
    void onAdStartLoad(String adsourceId);

    void oneLayerLoadStart(TPAdInfo info);

    void oneLayerLoaded(TPAdInfo info);

    void oneLayerLoadFailed(TPAdError error, TPAdInfo info);

    void onAdIsLoading(String adsourceId);

    void onAdAllLoaded(boolean isSuccess);

    void onBiddingStart(TPAdInfo info);

    void onBiddingEnd(TPAdInfo info, TPAdError error);
}
