/*
 * Two-way click listener: actionType 0 opens the pay lock with false, and any other value switches
 * the overlay to tab 1. Both paths null-check the captured context before acting.
 */
package app.lockscreen;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LockScreenToggleClickListener implements View.OnClickListener {
    public final int actionType;
    public final Context context;

    public LockScreenToggleClickListener(Context context, int actionType) {
        this.actionType = actionType;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Context context2 = this.context;
        switch (this.actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(context2, "$context");
                // The false flag is what separates this from LockScreenClickListener's type 0,
                // which passes true.
                LockScreenOverlay.openPayLock(context2, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(context2, "$context");
                LockScreenOverlay.switchTab(1, context2);
                return;
        }
    }
}
