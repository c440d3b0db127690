/*
 * Receives the ad SDK's start result and records it in AdSdkInitializer's static initialized and
 * initFailed flags. On failure the exception is logged and passed on through dispatchError. On
 * success the queued callbacks are drained and each is posted through runOnMain, in queue order.
 */
package app.ads;

import com.talritor.lockphone.utils.LogUtil;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SdkInitListener implements GDTAdSdk.OnStartListener {
    @Override
    public final void onStartFailed(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        AdSdkInitializer.initialized = false;
        AdSdkInitializer.initFailed = true;
        LogUtil.INSTANCE.e("InitSDKTool", "优量汇SDK启动失败: " + e.getMessage());
        AdSdkInitializer.dispatchError(e);
    }

    @Override
    public final void onStartSuccess() {
        AdSdkInitializer.initialized = true;
        AdSdkInitializer.initFailed = false;
        LogUtil.INSTANCE.i("InitSDKTool", "优量汇SDK初始化成功");
        List pendingList;
        // The queue is copied and cleared while holding its lock, and the callbacks run after the
        // lock is released.
        synchronized (AdSdkInitializer.pendingCallbacks) {
            pendingList = CollectionsKt.toList(AdSdkInitializer.pendingCallbacks);
            AdSdkInitializer.pendingCallbacks.clear();
        }
        Iterator iterator = pendingList.iterator();
        while (iterator.hasNext()) {
            // each pending entry holds the callback to run in its first slot
            Function0 callback = (Function0) ((Pair) iterator.next()).getFirst();
            AdSdkInitializer.runOnMain(callback);
        }
    }
}
