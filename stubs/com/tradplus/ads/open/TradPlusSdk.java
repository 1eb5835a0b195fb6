// Stand-in for the TradPlus ad SDK: no TradPlus code. Init always succeeds.
package com.tradplus.ads.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Imitates TradPlus init; context and app id are ignored, while TradPlus initializes with them.
 */
public class TradPlusSdk {
    private static TradPlusInitListener initListener;

    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static void initSdk(Context context, String appId) {
        TradPlusInitListener listener = initListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitSuccess);
        }
    }
}
