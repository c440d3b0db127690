/*
 * Shows the lock-screen overlay in mode 2 whenever a loopWhat message arrives, for the remaining
 * time carried in obj as a Long.
 */
package app.login

import android.os.Handler
import android.os.Message
import app.lockscreen.LockScreenOverlay

class LoopHandlerCallback(private val service: LockTaskManager) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == service.loopWhat) {
            val mLockTime = msg.obj as Long
            LockScreenOverlay.showLockScreen(service.context, mLockTime, 2)
        }
        return false
    }
}
