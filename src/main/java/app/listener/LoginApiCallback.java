/*
 * Observer for a login API call on the login screen. An error shows a tip dialog with the message
 * and a confirm button. Success hands the response data to LoginActivity.loginSuccess with the
 * flag set to true.
 */
package app.listener;

import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.LoginBean;
import com.talritor.lockphone.view.activity.LoginActivity;

import com.talritor.lockphone.net.ApiObserver;
import app.dialog.TipDialog;

public final class LoginApiCallback extends ApiObserver<LoginBean> {
    public final LoginActivity activity;

    public LoginApiCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        TipDialog dialog = new TipDialog(this.activity);
        String title = this.activity.getString(R.string.string_tip);
        // String.valueOf turns a null message into the text "null" instead of failing.
        dialog.setTitleAndContent(title, String.valueOf(message));
        TipDialog.applyButtons(dialog, this.activity.getString(R.string.string_confirm));
        dialog.show();
    }

    @Override
    public void onSuccess(ApiResponse<LoginBean> response) {
        LoginBean data = response.getData();
        LoginActivity.loginSuccess(this.activity, data, true);
    }
}
