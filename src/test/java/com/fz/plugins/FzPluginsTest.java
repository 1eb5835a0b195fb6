/*
 * Tests the FzPlugins Cordova plugin end to end under Robolectric: each test launches
 * MainActivity, takes the plugin from Cordova's plugin manager, and calls execute or a public
 * method directly. The ad SDK classes on the test classpath post each load and show callback to
 * the main looper as a separate task. Tests therefore step that looper one task at a time with
 * nextUrl, or drain it with idle. Outcomes are read from three places: the PluginResult captured
 * by execute, the last URL the WebView loaded, and counts of log lines captured by ShadowLog.
 */
package com.fz.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebViewFactory;

import com.blackjackbliss.easyplay.game.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Locale;
import java.util.stream.Collectors;

/** The app's MainActivity is launched as Android would; the plugin is reached through Cordova. */
@RunWith(RobolectricTestRunner.class)
public class FzPluginsTest {
    private static final String REWARD = "javascript:cordova.fireWindowEvent('OnRewardedAdReceivedRewardEvent', {\"rewardLabel\":\"\",\"rewardAmount\":0});";
    private static final String REWARD_HIDDEN = "javascript:cordova.fireWindowEvent('OnRewardedAdHiddenEvent', {});";
    private static final String REWARD_FAILED = "javascript:cordova.fireWindowEvent('OnRewardedAdLoadFailedEvent', {});";
    private static final String INTERSTITIAL_HIDDEN = "javascript:cordova.fireWindowEvent('OnInterstitialHiddenEvent', {});";

    private SystemWebView webView;
    private FzPlugins plugin;
    /**
     * Holds the last result any execute call sent; it is never reset, so it stays null only while
     * no call in the test has answered.
     */
    private PluginResult answer;

    /**
     * setup() takes the activity through create, start and resume, so Cordova has built its
     * WebView and plugins before these lookups; getPlugin finds the plugin by its service name.
     */
    private void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(100);
        plugin = (FzPlugins) webView.getCordovaWebView().getPluginManager().getPlugin("FzPlugins");
    }

    /**
     * Passes an empty JSON array as the raw arguments and a callback that only stores what the
     * plugin sends; the boolean returned is the plugin's own answer.
     */
    private boolean execute(String action) throws Exception {
        return plugin.execute(action, "[]", new CallbackContext("FzPlugins1", webView.getCordovaWebView()) {
            @Override
            public void sendPluginResult(PluginResult result) {
                answer = result;
            }
        });
    }

    /** Runs the next SDK callback and returns the URL the WebView loaded last. */
    private String nextUrl() {
        // Runs only one queued task, so each call advances one SDK callback; if that task loads no
        // URL, the previous URL comes back unchanged.
        shadowOf(Looper.getMainLooper()).runOneTask();
        return shadowOf(webView).getLastLoadedUrl();
    }

    private static long logs(String tag, String message) {
        // Matches by prefix, so a message with more text after the given words still counts.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(message)).count();
    }

    @Test
    public void startsBothSdksAndLoadsFourAdsInTheMainProcess() {
        // Echoes captured log lines to standard output as well.
        ShadowLog.stream = System.out;
        launch();
        assertEquals(1, logs("FzPlugins", "init onSuccess"));
        // Two rewarded and two interstitial loads, one per SDK, make the four ads; both SDKs log
        // the same text, so one count covers both.
        assertEquals(2, logs("FzPlugins", "onRewardedVideoAdLoaded"));
        assertEquals(2, logs("FzPlugins", "onInterstitialAdLoaded"));
    }

    @Test
    public void secondaryProcessSetsTheWebViewSuffixAndStartsNoSdk() throws Exception {
        // This entry has the test's own pid but a process name with a suffix, so the plugin sees
        // itself running outside the main process.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                "com.blackjackbliss.easyplay.game:remote", Process.myPid(), null);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        launch();
        String launched = shadowOf(webView).getLastLoadedUrl();

        // The suffix has no getter, so it is read by reflection from the field that
        // WebView.setDataDirectorySuffix fills; it must equal the whole process name.
        assertEquals(info.processName, ReflectionHelpers.getStaticField(WebViewFactory.class, "sDataDirectorySuffix"));
        assertEquals(0, logs("FzPlugins", "init onSuccess") + logs("FzPlugins", "onRewardedVideoAdLoaded"));
        execute("rewardAdShow");
        execute("insertAdShow");
        execute("loadInterAd");
        shadowOf(Looper.getMainLooper()).idle();
        // None of the three actions loaded a URL, because no ad was loaded in this process.
        assertEquals(launched, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void getLocalDataAnswersTheDefaultLocale() throws Exception {
        launch();
        Locale.setDefault(Locale.US);
        execute("getLocalData");
        assertEquals("{\"language\":\"en\",\"country\":\"US\"}", answer.getMessage());
        // getStatus returns an int, so it is compared with the ordinal.
        assertEquals(PluginResult.Status.OK.ordinal(), answer.getStatus());

        Locale.setDefault(new Locale("fr"));
        execute("getLocalData");
        // A locale with no country gives an empty country string, not a missing key.
        assertEquals("{\"language\":\"fr\",\"country\":\"\"}", answer.getMessage());
    }

    @Test
    public void rewardAdShowShowsTradPlusThenThinkUpThenOnlyLoads() throws Exception {
        launch();
        execute("rewardAdShow");
        // TradPlus was ready, so it is shown first; its impression, reward and close arrive as
        // three tasks, and the URL after the impression is not checked.
        nextUrl();
        assertEquals(REWARD, nextUrl());
        assertEquals(REWARD_HIDDEN, nextUrl());
        assertEquals(1, logs("Singular", "adRevenue TradPlus 1.5 USD"));

        // TradPlus is spent after one show and has not been reloaded, so this call falls through
        // to ThinkUp.
        execute("rewardAdShow");
        nextUrl();
        // ThinkUp's revenue is already logged after its first callback, before the reward and
        // close events.
        assertEquals(1, logs("Singular", "adRevenue ThinkUp 2.0 USD"));
        assertEquals(REWARD, nextUrl());
        assertEquals(REWARD_HIDDEN, nextUrl());

        // Neither is ready: the call only loads both, and a load that fails tells JavaScript.
        shadowOf((ConnectivityManager) webView.getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, both loads fail and each fires its own failed event, one per
        // SDK.
        execute("rewardAdShow");
        assertEquals(REWARD_FAILED, nextUrl());
        assertEquals(REWARD_FAILED, nextUrl());
        // No rewardAdShow call sent a plugin result, because answer is never cleared.
        assertNull(answer);
    }

    @Test
    public void insertAdShowShowsTradPlusThenThinkUpThenOnlyLoads() throws Exception {
        launch();
        execute("insertAdShow");
        // idle runs the impression and the close together, so only the final URL is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(INTERSTITIAL_HIDDEN, shadowOf(webView).getLastLoadedUrl());
        assertEquals(1, logs("Singular", "adRevenue TradPlus 1.5 USD"));

        execute("insertAdShow");
        nextUrl();
        assertEquals(1, logs("Singular", "adRevenue ThinkUp 2.0 USD"));
        assertEquals(INTERSTITIAL_HIDDEN, nextUrl());

        execute("insertAdShow");
        shadowOf(Looper.getMainLooper()).idle();
        // The third call found neither ad ready, so there are only two closes; it reloads both,
        // which with the two loads from launch makes four.
        assertEquals(2, logs("FzPlugins", "onInterstitialAdClose"));
        assertEquals(4, logs("FzPlugins", "onInterstitialAdLoaded"));
    }

    @Test
    public void loadInterAdReloadsShownInterstitials() throws Exception {
        launch();
        execute("insertAdShow");
        execute("insertAdShow");
        shadowOf(Looper.getMainLooper()).idle();

        execute("loadInterAd");
        shadowOf(Looper.getMainLooper()).idle();
        execute("insertAdShow");
        shadowOf(Looper.getMainLooper()).idle();
        // The two shows spend both interstitials; once loadInterAd reloads them, a third show
        // succeeds and gives a third close.
        assertEquals(3, logs("FzPlugins", "onInterstitialAdClose"));
    }

    @Test
    public void reportAdRevenueSendsOnlyPositiveRevenue() {
        launch();
        plugin.reportAdRevenue("Network", "USD", 1.25);
        // Zero revenue is not sent; a warning is logged under the AdRevenue tag instead.
        plugin.reportAdRevenue("Network", "USD", 0);
        assertEquals(Collections.singletonList("adRevenue Network 1.25 USD"),
                ShadowLog.getLogsForTag("Singular").stream().map(log -> log.msg).collect(Collectors.toList()));
        assertEquals(1, logs("AdRevenue", "Invalid revenue value"));
    }

    @Test
    public void anUnknownActionIsAcceptedAndOnlyLogged() throws Exception {
        launch();
        String launched = shadowOf(webView).getLastLoadedUrl();
        // Returning true means Cordova would not answer with an invalid-action error, even though
        // the action does nothing.
        assertTrue(execute("noSuchAction"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(answer);
        assertEquals(launched, shadowOf(webView).getLastLoadedUrl());
        assertEquals(1, logs("FzPlugins", "execute fz plugins and action is noSuchAction"));
    }
}
