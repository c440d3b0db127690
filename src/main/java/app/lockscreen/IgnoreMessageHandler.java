package app.lockscreen;

import android.os.Handler;
import android.os.Message;

import q7.j_2;

/**
 * Returning false lets the Handler's own handleMessage still run for every message.
 */
public final class IgnoreMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        j_2.e(message, "msg");
        return false;
    }
}
