/*
 * Handles the QQ user-info result for a login that already holds an openid and access token.
 * onComplete parses the response JSON into QQLogin, posts openid, token, avatar URL, nickname and
 * gender as a form to the qqLogin API, and observes the reply with LoginCallback for the activity.
 * Warnings, errors and cancels are ignored.
 */
package app.listener;

import com.google.gson.Gson;
import com.talritor.lockphone.bean.QQLogin;
import com.talritor.lockphone.view.activity.LoginActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.api.ApiClient;
import okhttp3.FormBody;

public final class QqLoginListener implements IUiListener {
    public final LoginActivity activity;
    public final String openid;
    public final String accessToken;

    public QqLoginListener(LoginActivity activity, String openid, String accessToken) {
        this.activity = activity;
        this.openid = openid;
        this.accessToken = accessToken;
    }

    @Override
    public void onWarning(int code) {
    }

    @Override
    public void onComplete(Object response) {
        // The response is turned into text with String.valueOf and parsed by Gson, so it must be
        // JSON using QQLogin's field names.
        QQLogin responseVo = (new Gson()).fromJson(String.valueOf(response), QQLogin.class);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("openid", this.openid);
        builder.add("access_token", this.accessToken);
        builder.add("figureurl_qq_1", responseVo.getFigureurl_qq_1());
        builder.add("nickname", responseVo.getNickname());
        builder.add("gender", responseVo.getGender());
        FormBody body = builder.build();
        // LoginCallback passes false to loginSuccess, unlike the direct API login path.
        ApiClient.getApi().qqLogin(body).observe(this.activity, new LoginCallback(this.activity));
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }


}
