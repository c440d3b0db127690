/*
 * Handles two profile rows, chosen by the action number. Action 0 opens RewardMoneyActivity for a
 * logged-in user or the login flow otherwise. Any other value records a click event and opens
 * HelpLockActivity.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talritor.lockphone.utils.UMengTools;
import com.talritor.lockphone.view.activity.HelpLockActivity;
import com.talritor.lockphone.view.activity.LoginActivity;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;

public final class ProfileHelpListener implements View.OnClickListener {
    private final int action;
    private final MyFragment owner;

    public ProfileHelpListener(MyFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MyFragment fragment = this.owner;
        switch (action) {
            case 0:
                // Login comes first here. Its callback only redraws the header, so the user must
                // tap again to reach the reward screen.
                if (fragment.loginInfo == null) {
                    Context context = fragment.requireContext();
                    LoginActivity.Launcher.start(context, new LoginActivity.LoginCallback() {
                        @Override
                        public final void onDone() {
                            fragment.loadUserInfo();
                        }
                    });
                } else {
                    fragment.startActivity(new Intent(fragment.requireContext(), RewardMoneyActivity.class));
                }
                break;
            // MyFragment passes 1 for the guide row, and any value other than 0 also ends up here.
            default:
                UMengTools tools = UMengTools.INSTANCE;
                Context context = fragment.requireContext();
                // The click is recorded under this fixed key through UMengTools before the help
                // screen starts.
                tools.singleMobClick(context, "Instructionsforuse");
                fragment.startActivity(new Intent(fragment.requireContext(), HelpLockActivity.class));
        }

    }
}
