// Stand-in for the ThinkUp ad SDK: no ThinkUp code.
package com.thinkup.core.api;

public class TUNetworkConfirmInfo {
}
