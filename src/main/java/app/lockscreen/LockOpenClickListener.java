/*
 * One click listener class for three overlay buttons, selected by the actionType given at
 * construction. Type 0 swaps the lock-open panel for the open-app panel showing this app's icon
 * and label, registers a CustodyInfoDialog as LockOpenActivity's callback and starts that
 * activity. Type 1 unlocks through LockScreenOverlay, and any other value switches to tab 3.
 */
package app.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talritor.lockphone.R;
import com.talritor.lockphone.databinding.WindowLockScreenBinding;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.view.activity.LockOpenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LockOpenClickListener implements View.OnClickListener {
    public final int actionType;
    public final Context context;

    public LockOpenClickListener(Context context, int actionType) {
        this.actionType = actionType;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        TextView textView2;
        View view5;
        View view6;
        View view7;
        Context context2 = this.context;
        switch (this.actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(context2, "$context");
                WindowLockScreenBinding windowLockScreenBinding = LockScreenOverlay.binding;
                // Each view step is null-guarded, so an overlay that is torn down skips that step
                // instead of crashing.
                if (!(windowLockScreenBinding == null || (view7 = windowLockScreenBinding.llOpenApp) == null)) {
                    view7.setVisibility(View.VISIBLE);
                }
                WindowLockScreenBinding windowLockScreenBinding2 = LockScreenOverlay.binding;
                if (!(windowLockScreenBinding2 == null || (view6 = windowLockScreenBinding2.llLockOpen) == null)) {
                    view6.setVisibility(View.GONE);
                }
                WindowLockScreenBinding windowLockScreenBinding3 = LockScreenOverlay.binding;
                if (!(windowLockScreenBinding3 == null || (view5 = windowLockScreenBinding3.ivOpenApp) == null)) {
                    view5.setBackground(AppUtil.INSTANCE.getAppIcon(context2, context2.getPackageName()));
                }
                WindowLockScreenBinding windowLockScreenBinding4 = LockScreenOverlay.binding;
                if (!(windowLockScreenBinding4 == null || (textView2 = windowLockScreenBinding4.tvOpenApp) == null)) {
                    textView2.setText(context2.getString(R.string.string_open_app));
                }
                // The static callback is assigned before startActivity, so it is already in place
                // when the activity starts.
                LockOpenActivity.callback = new CustodyInfoDialog(context2);
                Intent intent2 = new Intent(context2, LockOpenActivity.class);
                // NEW_TASK lets the start work from a context that is not an activity; SINGLE_TOP
                // reuses an instance already on top.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context2.startActivity(intent2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context2, "$context");
                LockScreenOverlay.unlockScreen(context2);
                return;
            default:
                Intrinsics.checkNotNullParameter(context2, "$context");
                // Every actionType other than 0 and 1 lands here, negatives included.
                LockScreenOverlay.switchTab(3, context2);
                return;
        }
    }
}
