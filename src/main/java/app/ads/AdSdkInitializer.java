/*
 * Starts the GDTAdSdk-based ad SDK and lets callers wait for it. whenReady queues an (onSuccess,
 * onFail) pair in pendingCallbacks and then calls initSdk; when initSdk throws, dispatchError
 * drains the queue and runs every onFail on the main thread. Three volatile flags hold the shared
 * state: initializing blocks a second start, initFailed marks a failed attempt that the next
 * whenReady clears so it can retry, and initialized lets later waits skip the queue.
 * initThirdPartySdks sets up UMengTools, the IWXAPI and the Tencent instance first, and reaches
 * the ad SDKs only when the "spKeyBooleanAd" switch in SpUtils is on.
 */
package app.ads;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.click.InvokeRunnable;
import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.UMengTools;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AdSdkInitializer {

    public static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

    /**
     * Read by whenReady and RewardLoadAction; once true, whenReady runs onSuccess at once without
     * queueing or starting anything.
     */
    public static volatile boolean initialized;
    /**
     * Set from the start of an initSdk call until that call throws; while set, further initSdk
     * calls return at once, so a concurrent whenReady only adds its pair to the queue.
     */
    public static volatile boolean initializing;
    /**
     * Set when initSdk throws; the next whenReady resets it together with initializing so its own
     * initSdk call tries again.
     */
    public static volatile boolean initFailed;

    /**
     * Bound to the main looper; runOnMain posts through it when called from another thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 等待 SDK 初始化结果的 (onSuccess, onFail) 回调对
    public static final ArrayList pendingCallbacks = new ArrayList();

    public final void whenReady(Function0<Unit> onSuccess, Function1<? super Exception, Unit> onFail) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        // Fast path: nothing is queued once the SDK is marked ready.
        if (initialized) {
            runOnMain(onSuccess);
            return;
        }
        // With the ad switch off the request fails right away with an IllegalStateException, is
        // never queued, and the SDK is not started.
        if (!SpUtils.INSTANCE.getBoolean("spKeyBooleanAd", false)) {
            runOnMain(new AdSdkFailureAction(onFail));
            return;
        }
        // The pair is queued before the reset and the initSdk call, so a failure thrown by this
        // same call is delivered to it through dispatchError.
        synchronized (pendingCallbacks) {
            pendingCallbacks.add(new Pair(onSuccess, onFail));
        }
        // Double-checked: the unlocked read keeps the normal path lock-free, and the locked
        // recheck means only one caller performs the reset.
        if (initFailed) {
            synchronized (this) {
                if (initFailed) {
                    initializing = false;
                    initFailed = false;
                }
            }
        }
        // BaseApplication.instance must already be set; checkNotNull throws otherwise.
        BaseApplication app = BaseApplication.instance;
        Intrinsics.checkNotNull(app);
        initSdk(app);
    }

    /**
     * Fails a whenReady request whose ad switch is off by passing onFail an IllegalStateException
     * with a fixed message.
     */
    public static final class AdSdkFailureAction extends Lambda<Unit> implements Function0<Unit> {

        public final Function1<Exception, Unit> onFail;

        public AdSdkFailureAction(Function1<? super Exception, Unit> onFail) {
            super(0);
            this.onFail = (Function1<Exception, Unit>) onFail;
        }

        @Override
        public final Unit invoke() {
            this.onFail.invoke(new IllegalStateException("广告开关未开启"));
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs the action inline when already on the main looper and otherwise posts it, so callbacks
     * always execute on the main thread, synchronously if the caller is already there.
     */
    public static void runOnMain(Function0 action) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
        } else {
            mainHandler.post(new InvokeRunnable(action, 1));
        }
    }

    /**
     * The queue is copied and cleared under its lock and delivered outside it, so a callback that
     * calls whenReady again adds to the fresh list rather than to the one being iterated. Only the
     * onFail half of each pair is used; the onSuccess halves are discarded with the pairs.
     */
    public static void dispatchError(Exception error) {
        Iterable callbacksToDispatch;
        synchronized (pendingCallbacks) {
            callbacksToDispatch = CollectionsKt.toList(pendingCallbacks);
            pendingCallbacks.clear();
        }
        Iterator iterator = callbacksToDispatch.iterator();
        while (iterator.hasNext()) {
            final Function1 onFail = (Function1) ((Pair) iterator.next()).getSecond();
            final class DispatchTask extends Lambda<Unit> implements Function0<Unit> {
                DispatchTask() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    onFail.invoke(error);
                    return Unit.INSTANCE;
                }
            }
            runOnMain(new DispatchTask());
        }
    }

    /**
     * Any exception from initWithoutStart or start resets initializing, sets initFailed, logs the
     * message and fails every queued request; the outcome of a normal start is left to
     * SdkInitListener.
     */
    public static void initSdk(Application application) {
        if (initializing) {
            return;
        }
        initializing = true;
        try {
            GDTAdSdk.initWithoutStart(application.getApplicationContext(), "");
            GDTAdSdk.start(new SdkInitListener());
        } catch (Exception e) {
            initializing = false;
            initFailed = true;
            LogUtil.INSTANCE.e("InitSDKTool", new StringBuilder("").append(e.getMessage()).toString());
            e.printStackTrace();
            dispatchError(e);
        }
    }

    /** Result of the Pangle SDK start: only logged. */
    public static final class PangleStartCallback implements TTAdSdk.Callback {
        @Override
        public final void success() {
            LogUtil.INSTANCE.i("InitSDKTool", "穿山甲SDK初始化成功");
        }

        @Override
        public final void fail(int code, String msg) {
            LogUtil.INSTANCE.e("InitSDKTool", "穿山甲SDK初始化失败: " + code + " " + msg);
        }
    }

    /**
     * The UMengTools, IWXAPI and Tencent setup runs on every call regardless of the ad switch. The
     * TTAdSdk block runs at most once per process because it sets SplashFlags.initialized, and
     * initSdk is then started without any callback waiting.
     */
    public static void initThirdPartySdks() {
        BaseApplication app = BaseApplication.instance;
        Intrinsics.checkNotNull(app);

        UMengTools.INSTANCE.preInit(app);

        // The IWXAPI is kept on BaseApplication.wxApi for the rest of the app and registered only
        // when creation returned non-null.
        BaseApplication.wxApi = WXAPIFactory.createWXAPI(app, "", false);
        IWXAPI wxApi = BaseApplication.wxApi;
        if (wxApi != null) {
            wxApi.registerApp("");
        }
        Tencent.setIsPermissionGranted(true);
        BaseApplication.tencent = Tencent.createInstance("", app);

        if (!SpUtils.INSTANCE.getBoolean("spKeyBooleanAd", false)) {
            return;
        }
        if (StringsKt.equals("Honor", "Tencent", true)
                && !SplashFlags.initialized) {
            TTAdConfig.Builder configBuilder = new TTAdConfig.Builder();
            configBuilder.appId("");
            configBuilder.debug(true);
            configBuilder.directDownloadNetworkType(4, 5);
            configBuilder.supportMultiProcess(false);
            TTAdConfig config = configBuilder.build();
            TTAdSdk.init(app, config);
            TTAdSdk.Callback initCallback = new PangleStartCallback();
            TTAdSdk.start(initCallback);
            SplashFlags.initialized = true;
        }
        AdSdkInitializer.initSdk(app);
    }
}
