// Stand-in shared by the TradPlus and ThinkUp stand-ins: no SDK's code.
package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * One ad unit. A load succeeds when the device is online and fails otherwise; a loaded ad shows
 * once. Each callback is posted to the main looper on its own, as the SDKs call back on the main
 * thread.
 */
public abstract class AdUnit {
    private final Context context;
    private boolean ready;

    protected AdUnit(Context context) {
        this.context = context;
    }

    protected void load(Runnable loaded, Runnable failed) {
        post(() -> {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            ready = network != null && network.isConnected();
            (ready ? loaded : failed).run();
        });
    }

    protected boolean ready() {
        return ready;
    }

    /** Runs the callbacks in turn when an ad is ready; the ad is spent until it loads again. */
    protected void show(Runnable... callbacks) {
        if (!ready) {
            return;
        }
        ready = false;
        for (Runnable callback : callbacks) {
            post(callback);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
