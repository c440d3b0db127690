/*
 * Click listener for four overlay actions, selected by actionType. Type 0 opens the pay lock with
 * true, type 1 swaps to the open-app panel and launches PayActivity with a PayResultListener, and
 * type 2 switches to tab 2. Any other value counts hidden quick taps in lastClickTime and
 * unlockTapCount, which are shared in LockScreenOverlay, and does so only while the
 * spKeyBooleanClick setting is on.
 */
package app.lockscreen;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talritor.lockphone.R;
import com.talritor.lockphone.databinding.WindowLockScreenBinding;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.PayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LockScreenClickListener implements View.OnClickListener {
    public final int actionType;
    public final Context context;

    public LockScreenClickListener(Context context, int actionType) {
        this.actionType = actionType;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        View view8;
        View view9;
        View view10;
        TextView textView3;
        switch (this.actionType) {
            case 0:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                // LockScreenToggleClickListener makes the same call with false; this one passes
                // true.
                LockScreenOverlay.openPayLock(context2, true);
                return;
            case 1:
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "$context");
                WindowLockScreenBinding windowLockScreenBinding = LockScreenOverlay.binding;
                // Each view step is null-guarded, so a missing binding or view is skipped.
                if (!(windowLockScreenBinding == null || (view10 = windowLockScreenBinding.llOpenApp) == null)) {
                    view10.setVisibility(View.VISIBLE);
                }
                WindowLockScreenBinding windowLockScreenBinding2 = LockScreenOverlay.binding;
                if (!(windowLockScreenBinding2 == null || (view9 = windowLockScreenBinding2.llLockOpen) == null)) {
                    view9.setVisibility(View.GONE);
                }
                WindowLockScreenBinding windowLockScreenBinding3 = LockScreenOverlay.binding;
                if (!(windowLockScreenBinding3 == null || (view8 = windowLockScreenBinding3.ivOpenApp) == null)) {
                    view8.setBackground(AppUtil.INSTANCE.getAppIcon(context3, context3.getPackageName()));
                }
                WindowLockScreenBinding windowLockScreenBinding4 = LockScreenOverlay.binding;
                if (!(windowLockScreenBinding4 == null || (textView3 = windowLockScreenBinding4.tvOpenApp) == null)) {
                    textView3.setText(context3.getString(R.string.string_open_app));
                }
                // Launched after the panel swap, so the open-app panel is already showing when
                // PayActivity starts.
                PayActivity.PayLauncher.INSTANCE.launch(context3, new PayResultListener());
                return;
            case 2:
                Context context4 = this.context;
                Intrinsics.checkNotNullParameter(context4, "$context");
                LockScreenOverlay.switchTab(2, context4);
                return;
            default:
                Context context5 = this.context;
                Intrinsics.checkNotNullParameter(context5, "$context");
                // Hidden unlock: more than ten quick taps in a row (each within 300 ms) unlock the screen
                if (SpUtils.INSTANCE.getBoolean("spKeyBooleanClick", false)) {
                    // A gap over 300 ms restarts the sequence: both counters reset and this tap
                    // then counts as the first. The first tap after lastClickTime is 0 always
                    // takes this path, since now minus 0 is far above 300.
                    if (System.currentTimeMillis() - LockScreenOverlay.lastClickTime > 300) {
                        LockScreenOverlay.lastClickTime = 0;
                        LockScreenOverlay.unlockTapCount = 0;
                    } else if (LockScreenOverlay.unlockTapCount >= 10) {
                        LockScreenOverlay.unlockTapCount = 0;
                        LockScreenOverlay.lastClickTime = 0;
                        LockScreenOverlay.unlockScreen(context5);
                        return;
                    }
                    // Every tap that does not unlock raises the count and stamps its time,
                    // including a tap that has just reset the sequence.
                    LockScreenOverlay.unlockTapCount++;
                    LockScreenOverlay.lastClickTime = System.currentTimeMillis();
                }
                return;
        }
    }
}
