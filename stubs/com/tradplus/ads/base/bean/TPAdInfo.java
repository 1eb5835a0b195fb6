// Stand-in for the TradPlus ad SDK: no TradPlus code.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String adSourceName;
    /** The eCPM as a decimal string. */
    public String ecpm;

    public TPAdInfo(String adSourceName, String ecpm) {
        this.adSourceName = adSourceName;
        this.ecpm = ecpm;
    }

    @Override
    public String toString() {
        return adSourceName + " ecpm " + ecpm;
    }
}
