/*
 * Connects a Cordova web page to two ad SDKs, TradPlus and ThinkUp (TUSDK), for interstitial and
 * rewarded video ads, and also answers a locale query. initialize runs the setup: it isolates
 * WebView data for secondary processes, stops early outside the main process, and registers init
 * listeners. Each SDK's success callback then creates and loads that SDK's ad objects, so the four
 * ad fields stay null until then and every later access checks for null. execute routes page calls
 * to show or reload ads, preferring a ready TradPlus ad over a ready ThinkUp one. Ad lifecycle
 * results go back to the page as window events through fireWindowEvent, and paid impressions are
 * reported to Singular through reportAdRevenue.
 */
package com.fz.plugins;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.blackjackbliss.easyplay.game.R;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularAdData;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUNetworkConfirmInfo;
import com.thinkup.core.api.TUSDK;
import com.thinkup.core.api.TUSDKInitListener;
import com.thinkup.interstitial.api.TUInterstitial;
import com.thinkup.interstitial.api.TUInterstitialExListener;
import com.thinkup.rewardvideo.api.TURewardVideoAd;
import com.thinkup.rewardvideo.api.TURewardVideoExListener;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import java.util.List;
import java.util.Locale;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.json.JSONObject;

public class FzPlugins extends CordovaPlugin  {
    private static final String TAG = "FzPlugins";

    /**
     * Set only by initTuInterstitialAd after TUSDK init succeeds, so it stays null if that init
     * fails or has not finished yet.
     */
    private TUInterstitial TUInterstitial; //TUSDK插屏广告

    /**
     * Set only once the TradPlus init listener fires; when both interstitials are ready, this one
     * is shown first.
     */
    private TPInterstitial TPInsertAd; //TradPlus插屏广告

    /**
     * Set only by initTuRewardVideoAd from the TUSDK success callback; used as the fallback when
     * the TradPlus rewarded ad is not ready.
     */
    private TURewardVideoAd TURewardVideoAd; //TUSDK视频广告

    /**
     * Set only once the TradPlus init listener fires; it is checked before the ThinkUp rewarded ad
     * in every readiness and show path.
     */
    private TPReward TPRewardVideoAd; //TradPlus视频广告


    /**
     * Matches exact action strings. An unknown action is only logged, and true is returned in
     * every case. Only getLocalData answers through callbackContext; the ad actions report their
     * results to the page through window events instead.
     */
    @Override
    public boolean execute(String action, String args, CallbackContext callbackContext) throws JSONException {

        if (action.equals("getLocalData")) {
            getLocalData(args, callbackContext);
        } else if (action.equals("rewardAdShow")) {
            rewardAdShow(args, callbackContext);
        } else if (action.equals("loadInterAd")) {
            loadInterAd(args, callbackContext);
        } else if (action.equals("insertAdShow")) {
            insertAdShow(args, callbackContext);
        }
        Log.i(TAG, "execute fz plugins and action is " + action);
        return true;
    }

    /**
     * Evaluates a cordova.fireWindowEvent call in the page on the UI thread, because WebView
     * methods must run there. For example, "OnRewardedAdHiddenEvent" with an empty object becomes
     * javascript:cordova.fireWindowEvent('OnRewardedAdHiddenEvent', {});. The event name is placed
     * inside single quotes, so it must not contain one.
     */
    private void fireWindowEvent(final String eventName, final JSONObject jsonObject) {
        getCurrentActivity().runOnUiThread(() -> {
            webView.loadUrl("javascript:cordova.fireWindowEvent('" + eventName + "', " + jsonObject.toString() + ");");
        });
    }

    private Activity getCurrentActivity() {
        return this.cordova.getActivity();
    }

    /**
     * Reads the device's default locale. For example, English (United States) yields
     * {"language":"en","country":"US"}, while a locale with no region gives an empty country
     * string. args is ignored.
     */
    private void getLocalData(String args, CallbackContext callbackContext) {
        String languageCode = Locale.getDefault().getLanguage(); // 获取语言代码
        String countryCode = Locale.getDefault().getCountry(); // 获取国家/地区代码
        JSONObject result = new JSONObject();
        try {
            result.put("language", languageCode);
            result.put("country", countryCode);
            callbackContext.success(result);
        } catch (JSONException e) {
            // put only throws for a null key, so with these constant keys this branch is not
            // expected to run.
            callbackContext.error("error");
        }
    }


    /**
     * Finds this process by matching its own pid in the running-process list. It returns null when
     * the list is null or no entry matches. Both initialize and isMainProcess rely on it.
     */
    public String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * Builds the ThinkUp interstitial from the tuInsId string resource, attaches the listener, and
     * starts the first load. It is called only from the TUSDK init success callback.
     */
    private void initTuInterstitialAd() {
        TUInterstitial = new TUInterstitial(cordova.getContext(), cordova.getContext().getString(R.string.tuInsId));
        TUInterstitial.setAdListener(new TUInterstitialExListener() {
            @Override
            public void onDeeplinkCallback(TUAdInfo tuAdInfo, boolean isSuccess) {
                Log.i(TAG, "onDeeplinkCallback:" + tuAdInfo.toString() + "--status:" + isSuccess);
            }

            @Override
            public void onDownloadConfirm(Context context, TUAdInfo tuAdInfo, TUNetworkConfirmInfo tuNetworkConfirmInfo) {
                Log.i(TAG, "onDownloadConfirm: adInfo=" + tuAdInfo.toString());
            }

            @Override
            public void onInterstitialAdClicked(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onInterstitialAdClicked:\n" + tuAdInfo.toString());
            }

            @Override
            public void onInterstitialAdClose(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onInterstitialAdClose:\n" + tuAdInfo.toString());
                JSONObject jsonObject = new JSONObject();
                // Uses the same event name and empty payload as the TradPlus close handler, so the
                // page cannot tell which SDK served the ad.
                fireWindowEvent("OnInterstitialHiddenEvent", jsonObject);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.i(TAG, "onInterstitialAdLoadFail:\n" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdLoaded() {
                Log.i(TAG, "onInterstitialAdLoaded");
            }

            @Override
            public void onInterstitialAdShow(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onInterstitialAdShow:\n" + tuAdInfo.toString());
                // ThinkUp revenue is reported when the ad is shown, using its eCPM labelled as
                // USD; reportAdRevenue drops a value of zero or less.
                reportAdRevenue(tuAdInfo.getNetworkName(), "USD", tuAdInfo.getEcpm());
            }

            @Override
            public void onInterstitialAdVideoEnd(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onInterstitialAdVideoEnd:\n" + tuAdInfo.toString());
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.i(TAG, "onInterstitialAdVideoError:\n" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdVideoStart(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onInterstitialAdVideoStart:\n" + tuAdInfo.toString());
            }
        });
        // The listener is attached before loading so the load result reaches it.
        TUInterstitial.load();
    }

    /**
     * Builds the TradPlus interstitial from the InsId string resource, attaches both listeners,
     * then starts the first load.
     */
    private void initInterstitialAd() {
        TPInsertAd = new TPInterstitial(cordova.getContext(), cordova.getContext().getString(R.string.InsId));
// 设置插屏的各项回调，按需添加 插屏加载成功与失败、打开与关闭
        TPInsertAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo adInfo) {
                Log.i(TAG, "onInterstitialAdLoaded");
            }

            @Override
            public void onAdFailed(TPAdError error) {
                Log.i(TAG, "onInterstitialAdLoadFail:\n" + error.getErrorMsg());
            }

            @Override
            public void onAdImpression(TPAdInfo adInfo) {
                Log.i(TAG, "onInterstitialAdShow:\n" + adInfo.toString());
            }

            @Override
            public void onAdClicked(TPAdInfo adInfo) {
                Log.i(TAG, "onInterstitialAdClicked:\n" + adInfo.toString());
            }

            @Override
            public void onAdClosed(TPAdInfo adInfo) {
                // TradPlus revenue is reported on close rather than on impression. ecpm arrives as
                // a string; a non-numeric value makes parseDouble throw NumberFormatException
                // before the hidden event is fired.
                reportAdRevenue(adInfo.adSourceName, "USD", Double.parseDouble(adInfo.ecpm));
                Log.i(TAG, "onInterstitialAdClose:\n" + adInfo.toString());
                JSONObject jsonObject = new JSONObject();
                fireWindowEvent("OnInterstitialHiddenEvent", jsonObject);
            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                Log.i(TAG, "onInterstitialAdVideoError:\n" + tpAdError.getErrorMsg());
            }

            @Override
            public void onAdVideoStart(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onInterstitialAdVideoStart:\n" + tpAdInfo.toString());
            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                Log.i(TAG, "onInterstitialAdVideoEnd:\n" + tpAdInfo.toString());
            }
        });
// 各层加载回调，只记录失败信息
        TPInsertAd.setAllAdLoadListener(new LoadAdEveryLayerListener() {
            @Override
            public void onAdStartLoad(String adsourceId) {
            }

            @Override
            public void oneLayerLoadStart(TPAdInfo info) {

            }

            @Override
            public void oneLayerLoaded(TPAdInfo info) {

            }

            @Override
            public void oneLayerLoadFailed(TPAdError error, TPAdInfo tpAdInfo) {
                // Failures of a single waterfall layer are only logged here; the overall failure
                // still arrives through onAdFailed above.
                Log.i(TAG, "oneLayerLoadFailed: 错误码为" + error.getErrorCode() + "，错误信息为 " + error.getErrorMsg());
            }

            @Override
            public void onAdIsLoading(String adsourceId) {

            }

            @Override
            public void onAdAllLoaded(boolean isSuccess) {

            }

            @Override
            public void onBiddingStart(TPAdInfo info) {

            }

            @Override
            public void onBiddingEnd(TPAdInfo info, TPAdError error) {

            }
        });
        // Loading after both listeners are set ensures every load callback is delivered.
        TPInsertAd.loadAd();
    }


    /**
     * Builds the ThinkUp rewarded ad from the tuRewardId string resource. It is called only after
     * TUSDK init succeeds.
     */
    private void initTuRewardVideoAd() {
        TURewardVideoAd = new TURewardVideoAd(cordova.getContext(), cordova.getContext().getString(R.string.tuRewardId));
        TURewardVideoAd.setAdListener(new TURewardVideoExListener() {
            @Override
            public void onAgainReward(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onAgainReward:\n" + tuAdInfo.toString());
            }

            @Override
            public void onAgainRewardFailed(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(TUAdInfo tuAdInfo, boolean isSuccess) {
                Log.i(TAG, "onDeeplinkCallback:" + tuAdInfo.toString() + "--status:" + isSuccess);
            }

            @Override
            public void onDownloadConfirm(Context context, TUAdInfo tuAdInfo, TUNetworkConfirmInfo tuNetworkConfirmInfo) {
                Log.i(TAG, "onDownloadConfirm: " + tuAdInfo.toString());
            }

            @Override
            public void onReward(TUAdInfo tuAdInfo) {
                Log.e(TAG, "onReward:\n" + tuAdInfo.toString());
                // The reward payload is fixed as an empty label and amount 0, whatever the ad info
                // says, so the page has to treat the event itself as the grant.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rewardLabel", "");
                    jsonObject.put("rewardAmount", 0);
                    fireWindowEvent("OnRewardedAdReceivedRewardEvent", jsonObject);
                } catch (JSONException e) {
                    // put only throws for a null key, so the wrap into RuntimeException is not
                    // expected to trigger.
                    throw new RuntimeException(e);
                }

            }

            @Override
            public void onRewardFailed(TUAdInfo tuAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onRewardedVideoAdAgainPlayClicked: " + tuAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onRewardedVideoAdAgainPlayEnd:\n" + tuAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, TUAdInfo tuAdInfo) {
                Log.i(TAG, "onRewardedVideoAdAgainPlayFailed error: " + adError.getFullErrorInfo());
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onRewardedVideoAdAgainPlayStart:\n" + tuAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdClosed(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onRewardedVideoAdClosed:\n" + tuAdInfo.toString());
                JSONObject jsonObject = new JSONObject();
                // Fired on close, whether or not a reward was earned; a reward event, if any,
                // comes separately through onReward.
                fireWindowEvent("OnRewardedAdHiddenEvent", jsonObject);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.i(TAG, "onRewardedVideoAdFailed error:" + adError.getFullErrorInfo());
                JSONObject jsonObject = new JSONObject();
                // Only rewarded-ad load failures are passed to the page; interstitial load
                // failures are just logged.
                fireWindowEvent("OnRewardedAdLoadFailedEvent", jsonObject);
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i(TAG, "onRewardedVideoAdLoaded");
            }

            @Override
            public void onRewardedVideoAdPlayClicked(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onRewardedVideoAdPlayClicked:\n" + tuAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdPlayEnd(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onRewardedVideoAdPlayEnd:\n" + tuAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo tuAdInfo) {
                Log.i(TAG, "onRewardedVideoAdPlayFailed:\n" + tuAdInfo.toString());
            }

            @Override
            public void onRewardedVideoAdPlayStart(TUAdInfo tuAdInfo) {
                Log.i(TAG, "onRewardedVideoAdPlayStart:\n" + tuAdInfo.toString());
                // Revenue for ThinkUp rewarded ads is reported at play start, matching the ThinkUp
                // interstitial's show-time reporting.
                reportAdRevenue(tuAdInfo.getNetworkName(), "USD", tuAdInfo.getEcpm());
            }
        });
        // Starts the first load once the listener is attached; later reloads come from
        // loadRewardAd.
        TURewardVideoAd.load();
    }


    /**
     * Builds the TradPlus rewarded ad from the rewardId string resource, attaches both listeners,
     * and starts loading.
     */
    private void initRewardVideoAd() {
        TPRewardVideoAd = new TPReward(cordova.getContext(), cordova.getContext().getString(R.string.rewardId));
// 设置激励视频的各项回调，按需添加 激励广告加载成功与失败、广告开始与关闭、激励的接收、视频播放错误
        TPRewardVideoAd.setAdListener(new RewardAdListener() {

            @Override
            public void onAdLoaded(TPAdInfo adInfo) {
                Log.i(TAG, "onRewardedVideoAdLoaded");
            }

            @Override
            public void onAdClicked(TPAdInfo adInfo) {
                Log.i(TAG, "onRewardedVideoAdPlayClicked:\n" + adInfo.toString());
            }

            @Override
            public void onAdImpression(TPAdInfo adInfo) {
                Log.i(TAG, "onRewardedVideoAdImpression:\n" + adInfo.toString());
            }

            @Override
            public void onAdFailed(TPAdError error) {
                Log.i(TAG, "onRewardedVideoAdFailed error:" + error.getErrorMsg());
                JSONObject jsonObject = new JSONObject();
                // Uses the same event name as the ThinkUp failure handler, so the page sees one
                // failure event whichever SDK reported it.
                fireWindowEvent("OnRewardedAdLoadFailedEvent", jsonObject);
            }

            @Override
            public void onAdClosed(TPAdInfo adInfo) {
                // As with the TradPlus interstitial, revenue is parsed from the string ecpm and
                // reported on close; parsing happens before the hidden event is fired.
                reportAdRevenue(adInfo.adSourceName, "USD", Double.parseDouble(adInfo.ecpm));
                Log.i(TAG, "onRewardedVideoAdClosed:\n" + adInfo.toString());
                JSONObject jsonObject = new JSONObject();
                fireWindowEvent("OnRewardedAdHiddenEvent", jsonObject);
            }

            @Override
            public void onAdReward(TPAdInfo adInfo) {
                Log.e(TAG, "onReward:\n" + adInfo.toString());
                // Same fixed payload as the ThinkUp reward handler, an empty label and amount 0,
                // so both SDKs look identical to the page.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rewardLabel", "");
                    jsonObject.put("rewardAmount", 0);
                    fireWindowEvent("OnRewardedAdReceivedRewardEvent", jsonObject);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }


            @Override
            public void onAdVideoStart(TPAdInfo adInfo) {
                Log.i(TAG, "onRewardedVideoAdPlayStart:\n" + adInfo.toString());
            }

            @Override
            public void onAdVideoEnd(TPAdInfo adInfo) {
                Log.i(TAG, "onRewardedVideoAdPlayEnd:\n" + adInfo.toString());
            }

            @Override
            public void onAdVideoError(TPAdInfo adInfo, TPAdError error) {
                Log.i(TAG, "onRewardedVideoAdPlayFailed:\n" + adInfo.toString());
            }
        });
// 各层加载回调，只记录失败信息
        TPRewardVideoAd.setAllAdLoadListener(new LoadAdEveryLayerListener() {
            @Override
            public void onAdStartLoad(String adsourceId) {

            }

            @Override
            public void oneLayerLoadStart(TPAdInfo info) {

            }

            @Override
            public void oneLayerLoaded(TPAdInfo info) {

            }

            @Override
            public void oneLayerLoadFailed(TPAdError error, TPAdInfo tpAdInfo) {
                Log.i(TAG, "oneLayerLoadFailed: 错误码为" + error.getErrorCode() + "，错误信息为 " + error.getErrorMsg());
            }

            @Override
            public void onAdIsLoading(String adsourceId) {

            }

            @Override
            public void onAdAllLoaded(boolean isSuccess) {

            }

            @Override
            public void onBiddingStart(TPAdInfo info) {

            }

            @Override
            public void onBiddingEnd(TPAdInfo info, TPAdError error) {

            }
        });
        // Starts the first rewarded load after both listeners are attached.
        TPRewardVideoAd.loadAd();
    }

    /**
     * Sends one revenue record to Singular, tagged with the network name and currency. A value of
     * zero or less is logged as a warning and not sent. For example, ("X","USD",0.8) is reported,
     * while ("X","USD",0) returns early.
     */
    public void reportAdRevenue(String adPlatform, String currency, double revenue) {
        if (revenue <= 0) {
            Log.w("AdRevenue", "Invalid revenue value: " + revenue);
            return;
        }

        SingularAdData adData = new SingularAdData(adPlatform, currency, revenue);
        Singular.adRevenue(adData);

        Log.d(TAG, "Ad Revenue reported to Singular: " +
                "AdPlatform: " + adPlatform + ", " +
                "Currency: " + currency + ", " +
                "Revenue: " + revenue);
    }


    /**
     * Sets up WebView isolation and SDK initialization. Ad objects are not created here directly;
     * they are built later in the SDK success callbacks.
     */
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {

        // From API 28, processes must not share a WebView data directory. Any process whose name
        // differs from the app's package gets its own directory suffix, which must be set before
        // that process uses a WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(cordova.getContext());
            if (!"com.blackjackbliss.easyplay.game".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Secondary processes stop here, so the SDKs and ad objects are set up only in the main
        // process.
        if (!isMainProcess(cordova.getActivity())) {
            return;
        }

        // The TradPlus listener is registered before initSdk is called, so the success callback
        // cannot be missed. On success it creates the rewarded ad and then the interstitial.
        TradPlusSdk.setTradPlusInitListener(new TradPlusSdk.TradPlusInitListener() {
            @Override
            public void onInitSuccess() {
                Log.i(TAG, "init onSuccess: ");
                Log.i(TAG, "initRewardVideoAd: ");
                initRewardVideoAd();
                Log.i(TAG, "initInterstitialAd: ");
                initInterstitialAd();
            }
        });

        // TUSDK初始化
        TUSDK.init(cordova.getContext(), cordova.getContext().getString(R.string.tuAppId), cordova.getContext().getString(R.string.tuAppKey), null, new TUSDKInitListener() {
            @Override
            public void onSuccess() {
                initTuInterstitialAd();
                initTuRewardVideoAd();
            }

            @Override
            public void onFail(String s) {

            }
        });

        // Called after both listeners are in place; the TradPlus ads are created from its success
        // callback.
        TradPlusSdk.initSdk(cordova.getContext(), cordova.getContext().getString(R.string.appId));
    }


    /**
     * When no interstitial is ready, this call only reloads both SDKs and shows nothing, so the
     * page has to call again later. Otherwise the TradPlus ad is shown if ready, else the ThinkUp
     * one. callbackContext is never answered.
     */
    private void insertAdShow(String args, CallbackContext callbackContext) {
        if (!isInsertReady()) {
            //进行加载
            loadInterAd("", null);
        } else {
            if (TPInsertAd != null && TPInsertAd.isReady()) {
                TPInsertAd.showAd(cordova.getActivity(), "reward_video_ad_show_1");
            } else if (TUInterstitial != null && TUInterstitial.isAdReady()) {
                TUInterstitial.show(cordova.getActivity(), "reward_video_ad_show_1");
            }
        }

    }

    /**
     * Reports whether any rewarded ad can be shown, checking TradPlus first and then ThinkUp.
     */
    private boolean isAdReady() {
        if (TPRewardVideoAd != null && TPRewardVideoAd.isReady()) {
            return true;
        } else if (TURewardVideoAd != null && TURewardVideoAd.isAdReady()) {
            return true;
        }
        return false;
    }

    /**
     * The interstitial counterpart of isAdReady, with the same TradPlus-then-ThinkUp order.
     */
    private boolean isInsertReady() {

        if (TPInsertAd != null && TPInsertAd.isReady()) {
            return true;
        } else if (TUInterstitial != null && TUInterstitial.isAdReady()) {
            return true;
        }
        return false;
    }

    /**
     * Compares this process name with the app package name. It returns true for a null context,
     * false if the lookup throws, and false if no name is found, since equals(null) is false.
     */
    public boolean isMainProcess(Context context) {
        try {
            if (context != null) {
                return "com.blackjackbliss.easyplay.game".equals(getProcessName(context));
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Reloads whichever interstitials exist; before SDK init succeeds both are null and nothing
     * happens. Both arguments are unused.
     */
    private void loadInterAd(String args, CallbackContext callbackContext) {
        if (TPInsertAd != null) {
            TPInsertAd.loadAd();
        }

        if (TUInterstitial != null) {
            TUInterstitial.load();
        }
    }

    /**
     * Reloads whichever rewarded ads exist. It is reached only from rewardAdShow when neither ad
     * is ready, and both arguments are unused.
     */
    private void loadRewardAd(String args, CallbackContext callbackContext) {
        if (TPRewardVideoAd != null) {
            TPRewardVideoAd.loadAd();
        }

        if (TURewardVideoAd != null) {
            TURewardVideoAd.load();
        }

    }

    /**
     * Follows the same pattern as insertAdShow: if no rewarded ad is ready it only triggers a
     * reload; otherwise it shows the TradPlus ad if ready, else the ThinkUp one. The result
     * reaches the page only through window events.
     */
    private void rewardAdShow(String args, CallbackContext callbackContext) {

        if (!isAdReady()) {
            //进行加载
            loadRewardAd("", null);
        } else {
            if (TPRewardVideoAd != null && TPRewardVideoAd.isReady()) {
                TPRewardVideoAd.showAd(cordova.getActivity(), "reward_video_ad_show_1");
            } else if (TURewardVideoAd != null && TURewardVideoAd.isAdReady()) {
                TURewardVideoAd.show(cordova.getActivity(), "reward_video_ad_show_1");
            }
        }

    }


}
