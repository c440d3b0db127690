package app.lockscreen;

import android.graphics.Color;

import com.talritor.lockphone.databinding.WindowLockScreenBinding;

/**
 * Screen-light mode 2: the screen stays on, and once nobody has touched the overlay for 10 s
 * (LockScreenOverlay.lastTouchTime holds the last touch) its group view turns black until the next
 * touch (GroupTouchListener). Ends when the mode changes or the overlay goes away.
 */
public final class ScreenLightTask implements Runnable {
    @Override
    public final void run() {
        boolean dimmed = false;
        while (LockScreenOverlay.screenLightMode == 2 && LockScreenOverlay.overlayShown) {
            boolean idle = System.currentTimeMillis() - LockScreenOverlay.lastTouchTime >= 10000L;
            if (idle && !dimmed) {
                LockScreenOverlay.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WindowLockScreenBinding binding = LockScreenOverlay.binding;
                        if (binding != null && LockScreenOverlay.screenLightMode == 2) {
                            binding.groupView.setBackgroundColor(Color.BLACK);
                        }
                    }
                });
            }
            dimmed = idle;
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                break;
            }
        }
        LockScreenOverlay.handler.sendEmptyMessage(0);
    }
}
