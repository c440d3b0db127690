/*
 * Click handler for the login screen, with its branch fixed by type at construction. Type 0 opens
 * ShowTxtActivity with 1, and any other type starts QQ login. QQ login needs the agreement
 * checkbox to be selected; otherwise a toast asks the user to read and accept the user agreement
 * and privacy policy.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.LoginActivity;
import com.talritor.lockphone.view.activity.ShowTxtActivity;
import com.tencent.tauth.Tencent;

import app.login.LockGuard;

public final class LoginClickListener implements View.OnClickListener {

    public final int type;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                {
                    ShowTxtActivity.Launcher.start(1, this.activity);
                    return;
                }
            default:
                {
                    if (!this.activity.getBinding().checkView.isSelected()) {
                        ToastUtil.INSTANCE.showToast("请先阅读并同意《用户协议》、《隐私政策》");
                    } else {
                        // The LockGuard bypass is turned on before login begins, even when no
                        // login call follows.
                        LockGuard.Companion.setBypassEnabled(true);
                        Tencent tencent = BaseApplication.tencent;
                        // Login starts only when the shared Tencent instance exists and its
                        // session is not valid; with a valid session the click does nothing more.
                        // The result goes to the activity's qqListener.
                        if (tencent != null && !tencent.isSessionValid()) {
                            Tencent.setIsPermissionGranted(true);
                            tencent = BaseApplication.tencent;
                            if (tencent != null) {
                                tencent.login(this.activity, "all", this.activity.qqListener);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
