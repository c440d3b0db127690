package app.lockscreen;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.talritor.lockphone.databinding.WindowLockScreenBinding;

import q7.j_2;

/**
 * On message 0 the group view's background is reset to a fixed colour resource; other messages are
 * ignored.
 */
public final class GroupBackgroundHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        j_2.e(message, "msg");
        if (message.what == 0) {
            WindowLockScreenBinding windowLockScreenBinding = LockScreenOverlay.binding;
            j_2.b(windowLockScreenBinding);
            View groupView = windowLockScreenBinding.groupView;
            WindowLockScreenBinding windowLockScreenBinding2 = LockScreenOverlay.binding;
            j_2.b(windowLockScreenBinding2);
            groupView.setBackgroundColor(windowLockScreenBinding2.groupView.getContext().getColor(2131034801));
        }
        // False lets the Handler's own handleMessage still run.
        return false;
    }
}
