/*
 * Receives WeChat Pay callback intents on creation or reuse, passes them to the shared IWXAPI and
 * finishes straight away. Unlike the login entry, every pay response is posted, failures included,
 * as the raw integer errCode on "PayResultCode", so observers must check for 0 themselves.
 */
package com.talritor.lockphone.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.utils.LiveDataBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调：把支付结果码（0 成功）发到 "PayResultCode"。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        IWXAPI wxApi = BaseApplication.wxApi;
        // Without wxApi no result is posted, and an observer of "PayResultCode" gets nothing.
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveDataBus.INSTANCE.with("PayResultCode").postValue(resp.errCode);
        }
    }
}
