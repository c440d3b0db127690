/*
 * Receives WeChat callback intents, both on first launch and when the activity is reused through
 * onNewIntent, hands each to the shared IWXAPI, which reports back through onReq or onResp, and
 * closes itself at once. Only successful login and share results are forwarded, on LiveDataBus
 * keys for whichever screen observes them.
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调：登录授权成功后把 code 发到 "LoginCode"，分享成功后把结果发到 "WX_CODE_SHARE"。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // When the application has no wxApi the intent is dropped and nothing is posted.
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
        // Finishes whether or not the intent was handled, so the screen never stays on top.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 取消、拒绝等失败结果不发送
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            LiveDataBus.INSTANCE.with("LoginCode").postValue(((SendAuth.Resp) resp).code);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Only ERR_OK reaches this line, so the share key always carries "0".
            LiveDataBus.INSTANCE.with("WX_CODE_SHARE").postValue(String.valueOf(resp.errCode));
        }
    }
}
