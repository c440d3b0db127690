// Stand-in for com.tencent.tauth.IUiListener of the QQ open SDK (not served here): the answer of a QQ
// sign-in, share or user-info request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
