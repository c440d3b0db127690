/*
 * Hides the overlay's VIP tip; it does nothing if the binding or the tip view is already gone when
 * it runs.
 */
package app.lockscreen;

import android.view.View;

import com.talritor.lockphone.databinding.WindowLockScreenBinding;

public final class HideVipTipRunnable implements Runnable {
    @Override
    public final void run() {
        View view;
        WindowLockScreenBinding windowLockScreenBinding = LockScreenOverlay.binding;
        if (windowLockScreenBinding != null && (view = windowLockScreenBinding.tvVipTip) != null) {
            // 8 is View.GONE, so the tip also gives up its layout space.
            view.setVisibility(8);
        }
    }
}
