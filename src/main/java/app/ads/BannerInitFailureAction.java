package app.ads;

import androidx.activity.d_2;

import com.talritor.lockphone.utils.LogUtil;

import core.Unit;
import functions.Function1;
import internal.Lambda;

public final class BannerInitFailureAction extends Lambda implements Function1<Exception, Unit> {
    public final BannerAdHelper host;

    public BannerInitFailureAction(BannerAdHelper host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Unit invoke(Exception exception) {
        Exception e = exception;
        LogUtil.INSTANCE.e("BannerTools", d_2.b("优量汇Banner未就绪: ").append(e != null ? e.getMessage() : null).toString());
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
