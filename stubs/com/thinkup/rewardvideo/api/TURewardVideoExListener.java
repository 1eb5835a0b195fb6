// Stand-in for the ThinkUp ad SDK: no ThinkUp code.
package com.thinkup.rewardvideo.api;

import android.content.Context;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUNetworkConfirmInfo;

public interface TURewardVideoExListener {
    void onAgainReward(TUAdInfo adInfo);

    void onAgainRewardFailed(TUAdInfo adInfo);

    void onDeeplinkCallback(TUAdInfo adInfo, boolean isSuccess);

    void onDownloadConfirm(Context context, TUAdInfo adInfo, TUNetworkConfirmInfo confirmInfo);

    void onReward(TUAdInfo adInfo);

    void onRewardFailed(TUAdInfo adInfo);

    void onRewardedVideoAdAgainPlayClicked(TUAdInfo adInfo);

    void onRewardedVideoAdAgainPlayEnd(TUAdInfo adInfo);

    void onRewardedVideoAdAgainPlayFailed(AdError adError, TUAdInfo adInfo);

    void onRewardedVideoAdAgainPlayStart(TUAdInfo adInfo);

    void onRewardedVideoAdClosed(TUAdInfo adInfo);

    void onRewardedVideoAdFailed(AdError adError);

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdPlayClicked(TUAdInfo adInfo);

    void onRewardedVideoAdPlayEnd(TUAdInfo adInfo);

    void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo adInfo);

    void onRewardedVideoAdPlayStart(TUAdInfo adInfo);
}
