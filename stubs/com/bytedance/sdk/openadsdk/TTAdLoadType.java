// Stand-in for com.bytedance.sdk.openadsdk. TTAdLoadType of the Pangle/CSJ ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN,
    LOAD,
    PRELOAD
}
