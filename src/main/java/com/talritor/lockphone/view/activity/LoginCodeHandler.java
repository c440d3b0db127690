package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.utils.AppUtil;

import app.api.ApiClient;
import app.api.ApiService;
import app.listener.LoginApiCallback;

import p7.l_2;

import q7.j_2;
import q7.k_2;

/**
 * Runs once for each code posted on "LoginCode".
 */
public final class LoginCodeHandler extends k_2 implements l_2 {
    public final LoginActivity $context;

    public LoginCodeHandler(LoginActivity activity) {
        super(1);
        this.$context = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a String throws ClassCastException here.
        String it = (String) obj;
        j_2.e(it, "it");
        LoginActivity loginActivity = this.$context;
        ApiService apiService = ApiClient.getService();
        AppUtil appUtil = AppUtil.INSTANCE;
        // Sends app version, device brand, model, OS version and IMEI along with the code. The
        // result is observed on the activity's lifecycle.
        apiService.loginByCode(appUtil.getVersionName(loginActivity), appUtil.getVersionCode(loginActivity),
                appUtil.getDeviceBrand(), appUtil.getSystemModel(), appUtil.getSystemVersion(),
                appUtil.getIMEI(loginActivity), it)
                .observe(loginActivity, new LoginApiCallback(loginActivity));
        return f7.j_2.a;
    }
}
