// Stand-in for the ThinkUp ad SDK: no ThinkUp code.
package com.thinkup.core.api;

public class TUAdInfo {
    private final String networkName;
    private final double ecpm;

    public TUAdInfo(String networkName, double ecpm) {
        this.networkName = networkName;
        this.ecpm = ecpm;
    }

    public String getNetworkName() {
        return networkName;
    }

    public double getEcpm() {
        return ecpm;
    }

    @Override
    public String toString() {
        return networkName + " ecpm " + ecpm;
    }
}
