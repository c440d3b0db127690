/*
 * Message callback that, for message code 0, tints the lock overlay's group view with the
 * transparent_dark colour, resolved through that view's own context. It ignores every other
 * message, and returning false lets the Handler's own handleMessage still run.
 */
package app.lockscreen;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.talritor.lockphone.R;
import com.talritor.lockphone.databinding.WindowLockScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GroupBackgroundHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        if (message.what == 0) {
            WindowLockScreenBinding windowLockScreenBinding = LockScreenOverlay.binding;
            // Both reads of the static binding go through checkNotNull, so a binding that has been
            // cleared throws NullPointerException here.
            Intrinsics.checkNotNull(windowLockScreenBinding);
            View groupView = windowLockScreenBinding.groupView;
            WindowLockScreenBinding windowLockScreenBinding2 = LockScreenOverlay.binding;
            Intrinsics.checkNotNull(windowLockScreenBinding2);
            groupView.setBackgroundColor(windowLockScreenBinding2.groupView.getContext().getColor(R.color.transparent_dark));
        }
        return false;
    }
}
