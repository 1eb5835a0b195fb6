// Stand-in for Singular's attribution SDK: no Singular code. It only logs what it receives.
package com.singular.sdk;

import android.util.Log;

public class Singular {
    public static void adRevenue(SingularAdData data) {
        Log.i("Singular", "adRevenue " + data);
    }
}
