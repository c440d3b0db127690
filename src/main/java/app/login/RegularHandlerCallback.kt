/*
 * Shows the lock-screen overlay in mode 0 for the Long duration in obj when what equals
 * LockGuard.mode; returning false lets the Handler handle it too.
 */
package app.login

import android.os.Handler
import android.os.Message
import app.lockscreen.LockScreenOverlay

class RegularHandlerCallback(private val service: LockGuard) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == service.mode) {
            val mLockTime = msg.obj as Long
            LockScreenOverlay.showLockScreen(service.context, mLockTime, 0)
        }
        return false
    }
}
