// Stand-in for the ThinkUp ad SDK: no ThinkUp code.
package com.thinkup.interstitial.api;

import android.content.Context;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUNetworkConfirmInfo;

public interface TUInterstitialExListener {
    void onDeeplinkCallback(TUAdInfo adInfo, boolean isSuccess);

    void onDownloadConfirm(Context context, TUAdInfo adInfo, TUNetworkConfirmInfo confirmInfo);

    void onInterstitialAdClicked(TUAdInfo adInfo);

    void onInterstitialAdClose(TUAdInfo adInfo);

    void onInterstitialAdLoadFail(AdError adError);

    void onInterstitialAdLoaded();

    void onInterstitialAdShow(TUAdInfo adInfo);

    void onInterstitialAdVideoEnd(TUAdInfo adInfo);

    void onInterstitialAdVideoError(AdError adError);

    void onInterstitialAdVideoStart(TUAdInfo adInfo);
}
