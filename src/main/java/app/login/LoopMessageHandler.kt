/*
 * Turns lock messages from the polling loops into calls to LockScreenOverlay.showLockScreen,
 * passing msg.obj as the lock length.
 */
package app.login

import android.os.Handler
import android.os.Message
import app.lockscreen.LockScreenOverlay
import com.talritor.lockphone.utils.DateUtil
import com.talritor.lockphone.utils.LogUtil

/**
 * One callback serves two services. Mode 0 casts owner to CustodyChecker and any other mode to
 * LockTaskManager, so a mismatched owner throws ClassCastException.
 */
class LoopMessageHandler(
    val owner: Any,
    val mode: Int
) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
        when (mode) {
            0 -> {
                val service = owner as CustodyChecker
                if (msg.what == service.totalMessageWhat) {
                    val data = msg.obj as Long
                    LockScreenOverlay.showLockScreen(service.appContext, data, 0)
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                // Messages with any other what value are ignored here.
                return false
            }
            else -> {
                val service = owner as LockTaskManager
                if (msg.what == service.regularWhat) {
                    val data = msg.obj as Long
                    LogUtil.i(service.tag, "锁机= ${DateUtil.getStringFromLong(data)}")
                    // Passes 3 where the custody branch passes 0.
                    LockScreenOverlay.showLockScreen(
                        service.context,
                        data,
                        3
                    )
                }
                return false
            }
        }
    }
}
