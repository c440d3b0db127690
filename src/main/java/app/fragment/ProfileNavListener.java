/*
 * Routes three profile rows by action number. Action 0 opens the pay screen, 1 opens
 * SelectAppWhiteActivity, and any other value opens SettingOtherActivity.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talritor.lockphone.view.activity.PayActivity;
import com.talritor.lockphone.view.activity.SelectAppWhiteActivity;
import com.talritor.lockphone.view.activity.SettingOtherActivity;

public final class ProfileNavListener implements View.OnClickListener {
    private final int action;
    private final MyFragment owner;

    public ProfileNavListener(MyFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Captured by the anonymous listener below, so the callback can reach the fragment after
        // the pay screen reports back.
        MyFragment this_ = this.owner;
        switch (action) {
            case 0:
                Context context = this_.requireContext();
                // The listener ignores the isVip flag and calls loadUserInfo, which re-reads the
                // saved login record to redraw the VIP line.
                PayActivity.PayLauncher.launch(context, new PayActivity.VipStatusListener() {
                    @Override
                    public void onVipChanged(boolean isVip) {
                        this_.loadUserInfo();
                    }
                });
                break;
            case 1:
                this_.startActivity(new Intent(this_.requireContext(), SelectAppWhiteActivity.class));
                break;
            default:
                this_.startActivity(new Intent(this_.requireContext(), SettingOtherActivity.class));
        }

    }
}
