/*
 * Handles taps on three profile controls, chosen by the action number. Action 0 opens login only
 * when no user is saved, 1 opens SettingOverallActivity, and any other value shows the share
 * dialog.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.base.BindingDialog;
import app.dialog.ShareSelectedDialog;

import com.talritor.lockphone.view.activity.LoginActivity;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always takes the same branch.
     */
    private final int action;
    private final MyFragment owner;

    public ProfileClickListener(MyFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MyFragment fragment = this.owner;
        switch (action) {
            case 0:
                // Tapping the avatar while logged in does nothing. After a login finishes, onDone
                // redraws the profile header so the new name and avatar appear.
                if (fragment.loginInfo == null) {
                    Context context = fragment.requireContext();
                    LoginActivity.Launcher.start(context, new LoginActivity.LoginCallback() {
                        @Override
                        public final void onDone() {
                            fragment.loadUserInfo();
                        }
                    });
                }
                break;
            case 1:
                Context context = fragment.requireContext();
                fragment.startActivity(new Intent(context, SettingOverallActivity.class));
                break;
            // Any action other than 0 or 1 lands here, and MyFragment passes 2 for the share icon.
            default:
                // The dialog is built once from the host activity and kept on the fragment, so
                // later taps reuse the same instance.
                if (fragment.shareDialog == null) {
                    FragmentActivity activity = fragment.requireActivity();
                    fragment.shareDialog = new ShareSelectedDialog(activity);
                }

                BindingDialog dialog = fragment.shareDialog;
                if (dialog != null) {
                    dialog.show();
                }
        }

    }
}
