/*
 * Handles a failed open-screen readiness check as a one-argument function: it logs the exception
 * message, reports code -1 to the pending splash result callback, and then clears the shared
 * splash state so a later request starts with no leftover activity, context or callback.
 */
package app.ads;

import com.talritor.lockphone.utils.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenScreenFailure extends Lambda implements Function1 {
    public static final OpenScreenFailure INSTANCE = new OpenScreenFailure();

    public OpenScreenFailure() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String message;
        Exception exc = (Exception) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("优量汇开屏未就绪: ");
        sb.append(exc != null ? exc.getMessage() : null);
        LogUtil.INSTANCE.e("OpenScreenTools", sb.toString());
        SplashState.ResultCallback resultCallback = SplashState.callback;
        if (resultCallback != null) {
            // When the exception or its message is null, a fixed fallback text is reported, so
            // onResult never receives a null message.
            if (exc == null || (message = exc.getMessage()) == null) {
                message = "优量汇SDK未就绪";
            }
            resultCallback.onResult(-1, message);
        }
        SplashState.currentActivity = null;
        SplashState.appContext = null;
        SplashState.callback = null;
        return Unit.INSTANCE;
    }
}
