// Stand-in for com.tencent.connect.UserInfo of the QQ open SDK (not served here). The real one fetches the
// signed-in user's QQ profile from QQ's servers, which can't be reached here: it answers with an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken mToken;

    public UserInfo(Context context, QQToken token) {
        mToken = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ service unavailable", null));
        }
    }
}
