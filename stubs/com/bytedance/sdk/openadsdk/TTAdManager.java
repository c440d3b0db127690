// Stand-in for com.bytedance.sdk.openadsdk. TTAdManager of the Pangle/CSJ ad SDK (not served here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
