/*
 * Message callback that only null-checks the message and returns false, leaving every message to
 * the Handler's own handling.
 */
package app.lockscreen;

import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        return false;
    }
}
