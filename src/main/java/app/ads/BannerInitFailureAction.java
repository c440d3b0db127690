/*
 * The onFail half of BannerAdHelper's whenReady request: logs the failure and forwards it to the
 * host's listener with code -1, using a fixed message when the exception or its message is null.
 */
package app.ads;

import com.talritor.lockphone.utils.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerInitFailureAction extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final BannerAdHelper host;

    public BannerInitFailureAction(BannerAdHelper host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Unit invoke(Exception exception) {
        Exception e = exception;
        LogUtil.INSTANCE.e("BannerTools", new StringBuilder("优量汇Banner未就绪: ").append(e != null ? e.getMessage() : null).toString());
        // The listener is read at call time, so after release only the log line remains.
        BannerAdHelper.BannerCallback callback = this.host.listener;
        if (callback != null) {
            String message;
            if (e == null || (message = e.getMessage()) == null) {
                message = "优量汇SDK未就绪";
            }
            callback.onError(message, -1);
        }
        return Unit.INSTANCE;
    }
}
