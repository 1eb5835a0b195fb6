// Stand-in for the ThinkUp ad SDK: no ThinkUp code. Init always succeeds.
package com.thinkup.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TUSDK {
    public static void init(Context context, String appId, String appKey, Object config, TUSDKInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }
}
