package app.lockscreen;

import android.view.View;

import com.talritor.lockphone.databinding.WindowLockScreenBinding;

/**
 * The overlay's back button: opens the unlock options panel, or closes it when it is open.
 */
public final class BackClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        WindowLockScreenBinding binding = LockScreenOverlay.binding;
        if (binding == null) {
            return;
        }
        if (binding.llLockOpen.getVisibility() == View.VISIBLE) {
            binding.llLockOpen.setVisibility(View.GONE);
        } else {
            binding.llLockPay.setVisibility(View.GONE);
            binding.llLockOpen.setVisibility(View.VISIBLE);
        }
    }
}
