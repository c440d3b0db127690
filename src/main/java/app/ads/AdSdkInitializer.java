package app.ads;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.d_2;

import app.click.InvokeRunnable;
import com.lorradex.boot.Bootstrap;
import com.lorradex.setup.InitHelper;
import com.google.gson.internal.c_2;
import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.UMengTools;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.Iterator;

import adsdk.AdConfig;
import adsdk.AdContext;
import adsdk.AdParams;
import adsdk.AdSdk;
import collections.CollectionsKt;
import core.Pair;
import core.Unit;
import functions.Function0;
import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import text.StringsKt;

public final class AdSdkInitializer {

    public static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

    public static volatile boolean initialized;
    public static volatile boolean initializing;
    public static volatile boolean initFailed;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 等待 SDK 初始化结果的 (onSuccess, onFail) 回调对
    public static final ArrayList pendingCallbacks = new ArrayList();

    public final void whenReady(Function0<Unit> onSuccess, Function1<? super Exception, Unit> onFail) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        if (initialized) {
            runOnMain(onSuccess);
            return;
        }
        if (!SpUtils.INSTANCE.getBoolean("spKeyBooleanAd", false)) {
            runOnMain(new AdSdkFailureAction(onFail));
            return;
        }
        synchronized (pendingCallbacks) {
            pendingCallbacks.add(new Pair(onSuccess, onFail));
        }
        if (initFailed) {
            synchronized (this) {
                if (initFailed) {
                    initializing = false;
                    initFailed = false;
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        BaseApplication app = BaseApplication.instance;
        Intrinsics.checkNotNull(app);
        initSdk(app);
    }

    public static final class AdSdkFailureAction extends Lambda implements Function0<Unit> {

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

    public static void runOnMain(Function0 action) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            action.invoke();
        } else {
            mainHandler.post(new InvokeRunnable(action, 1));
        }
    }

    public static void dispatchError(Exception error) {
        Iterable callbacksToDispatch;
        synchronized (pendingCallbacks) {
            callbacksToDispatch = CollectionsKt.E0(pendingCallbacks);
            pendingCallbacks.clear();
            Unit unit = Unit.INSTANCE;
        }
        Iterator iterator = callbacksToDispatch.iterator();
        while (iterator.hasNext()) {
            final Function1 onFail = (Function1) ((Pair) iterator.next()).second;
            final class DispatchTask extends Lambda implements Function0<Unit> {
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
            LogUtil.INSTANCE.e("InitSDKTool", d_2.b("").append(e.getMessage()).toString());
            e.printStackTrace();
            dispatchError(e);
        }
    }

    public static void initThirdPartySdks() {
        BaseApplication app = BaseApplication.instance;
        Intrinsics.checkNotNull(app);

        UMengTools.INSTANCE.preInit(app);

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
        if (StringsKt.t("Honor", "Tencent", true)
                && !SplashFlags.initialized) {
            AdConfig.Builder configBuilder = new AdConfig.Builder();
            AdParams.Builder params = configBuilder.params;
            params.appId = "";
            params.debug = true;
            params.networkTypes = new int[]{4, 5};
            params.multiProcess = false;
            SplashViewStub splashViewStub = new SplashViewStub();
            AdParams.Builder params2 = configBuilder.params;
            params2.splashViewStub = splashViewStub;
            AdConfig config = new AdConfig(params2);
            InitHelper.install(app);

            AdSdk.config = config;
            if (AdSdk.config == null) {
                throw new IllegalArgumentException("TTAdConfig is null, please check.");
            }
            AdContext.prepare(app);
            Bootstrap.run();
            c_2 initCallback = new c_2();
            if (AdSdk.config == null) {
                throw new IllegalArgumentException("TTAdConfig is null, please exec TTAdSdk.init before TTAdSdk.start.");
            }
            AdSdk.Initializer.INSTANCE.start(AdContext.current(), AdSdk.config, initCallback);
            SplashFlags.initialized = true;
        }
        AdSdkInitializer.initSdk(app);
    }
}
