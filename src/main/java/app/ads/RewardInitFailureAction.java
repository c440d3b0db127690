/*
 * Singleton onFail half of the reward whenReady request: logs why the SDK is not ready and reports
 * not rewarded with code -1 to RewardVideoHelper.listener, using the exception message or a fixed
 * fallback when it is missing.
 */
package app.ads;

import com.talritor.lockphone.utils.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardInitFailureAction extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final RewardInitFailureAction INSTANCE = new RewardInitFailureAction();

    public RewardInitFailureAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Exception exception) {
        Exception e = exception;
        LogUtil.INSTANCE.i(new StringBuilder("优量汇激励未就绪: ").append(e != null ? e.getMessage() : null).toString());
        // Throws if loadRewardVideo never set the listener, since the failure has nowhere else to
        // go.
        RewardVideoHelper.RewardCallback callback = RewardVideoHelper.listener;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            throw null;
        }
        String message;
        if (e == null || (message = e.getMessage()) == null) {
            message = "优量汇SDK未就绪";
        }
        callback.onResult(false, message, -1);
        return Unit.INSTANCE;
    }
}
