/*
 * Receives the WeChat code from the "LoginCode" bus through LoginActivity's FunctionObserver. It
 * sends the code to loginByCode together with the app version name and code, device brand, model,
 * system version and IMEI, and hands the response to LoginApiCallback, observed with the activity
 * as lifecycle owner.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.utils.AppUtil;

import app.api.ApiClient;
import app.listener.LoginApiCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginCodeHandler extends Lambda implements Function1 {
    public final LoginActivity activity;

    public LoginCodeHandler(LoginActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null code throws here, so no request is sent.
        Intrinsics.checkNotNullParameter(it, "it");
        LoginActivity loginActivity = this.activity;
        ApiClient apiService = ApiClient.getService();
        AppUtil appUtil = AppUtil.INSTANCE;
        apiService.loginByCode(appUtil.getVersionName(loginActivity), appUtil.getVersionCode(loginActivity),
                appUtil.getDeviceBrand(), appUtil.getSystemModel(), appUtil.getSystemVersion(),
                appUtil.getIMEI(loginActivity), it)
                .observe(loginActivity, new LoginApiCallback(loginActivity));
        return Unit.INSTANCE;
    }
}
