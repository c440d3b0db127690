/*
 * Gates paid features behind a VIP flag that isVip reads on every call from the login record
 * stored in MMKV under "spKeyLoginBean". For a VIP user or an ungated case, each check* method
 * runs onNext at once. Otherwise it shows VipDialog with the stored login record, or, when no
 * record exists, it opens LoginActivity and reruns the same check from onDone. The expiry checks
 * keep the first three backgrounds free for everyone and let the others lapse one day after their
 * stored timestamp. A preference counter decides when the comment prompt appears.
 */
package app.ads

import android.content.Context
import app.base.LockBackgrounds
import app.dialog.CommentDialog
import app.dialog.VipDialog
import app.login.LockStorage
import com.talritor.lockphone.bean.BgImageBean
import com.talritor.lockphone.bean.BgMusicBean
import com.talritor.lockphone.bean.LoginSaveBean
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.view.activity.LoginActivity
import kotlin.random.Random

object VipGate {

    /**
     * Only types above 6 are gated. Type 7 for a non-VIP user leads to the dialog or to login,
     * while type 6 runs onNext at once.
     */
    fun checkLevel(context: Context, type: Int, onNext: () -> Unit) {
        if (type > 6) {
            if (isVip()) {
                onNext.invoke()
            } else {
                val loginSaveBean = SpUtils.getMmkv()?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java) as LoginSaveBean?
                if (loginSaveBean != null) {
                    VipDialog(context, loginSaveBean, onNext).show()
                } else {
                    // After login the whole check runs again from the top, so a user who logs in
                    // without VIP still ends up at VipDialog instead of onNext.
                    LoginActivity.Launcher.start(context, object : LoginActivity.LoginCallback {
                        override fun onDone() {
                            checkLevel(context, type, onNext)
                        }
                    })
                }
            }
        } else {
            onNext.invoke()
        }
    }

    @JvmStatic
    fun showCommentPromptIfNeeded(context: Context): Boolean {
        val isBooleanComment = SpUtils.getBoolean("spKeyBooleanComment", false)
        val isCommentSuccess = SpUtils.getBoolean("spKeyCommentSuccess", false)
        if (isBooleanComment && !isCommentSuccess) {
            // The counter defaults to 1 and goes up by one on each call below 3. The first and
            // second calls store 2 and 3, and the third shows the dialog and returns true. Nothing
            // here resets it, so every later call shows the dialog as long as the two flags stay
            // unchanged.
            val commentCount = SpUtils.getInt("spKeyCommentCount", 1)
            if (commentCount >= 3) {
                CommentDialog(context).show()
                return true
            } else {
                SpUtils.put("spKeyCommentCount", commentCount + 1)
            }
        }
        return false
    }

    fun isImageUnlockExpired(image: BgImageBean): Boolean {
        var expired = false
        if (!isVip()) {
            val bgImageList = LockBackgrounds.bgImageList
            // The list must hold at least three images or indexing throws. An image equal to any
            // of the first three never expires.
            val firstThree = bgImageList[0] == image || bgImageList[1] == image || bgImageList[2] == image
            if (!firstThree) {
                val key = "spKeyLockImageBg" + image.name
                val lastTime = SpUtils.getLong(key)
                val delay = System.currentTimeMillis()
                // The gap is absolute and in whole seconds, so a stored time in the future counts
                // the same as one in the past. For example, 90,000,000 ms gives 90,000 s, about
                // 1.04 days, which is expired.
                val miao = Math.abs((delay - lastTime) / 1000L)
                val day: Double = miao.toDouble() / (60 * 60 * 24)
                if (day >= 1) {
                    expired = true
                }
            }
        }
        return expired
    }

    fun checkListLimit(context: Context, type: Int, onNext: () -> Unit) {
        if (isVip()) {
            onNext.invoke()
        } else {
            val list = LockStorage.getLocksByType(type)
            // A non-VIP user may hold up to three locks of one type. With 0 to 2 stored, onNext
            // runs; at 3 or more the VIP dialog or login follows.
            if (list.size >= 3) {
                val loginSaveBean = SpUtils.getMmkv()?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java) as LoginSaveBean?
                if (loginSaveBean != null) {
                    VipDialog(context, loginSaveBean, onNext).show()
                } else {
                    LoginActivity.Launcher.start(context, object : LoginActivity.LoginCallback {
                        override fun onDone() {
                            checkListLimit(context, type, onNext)
                        }
                    })
                }
            } else {
                onNext.invoke()
            }
        }
    }

    @JvmStatic
    fun isMusicUnlockExpired(music: BgMusicBean): Boolean {
        var expired = false
        if (!isVip()) {
            val bgMusicList = LockBackgrounds.bgMusicList
            // Same rule as for images: the first three tracks stay free, and the rest lapse one
            // day after the timestamp stored under their name.
            val firstThree = bgMusicList[0] == music || bgMusicList[1] == music || bgMusicList[2] == music
            if (!firstThree) {
                val key = "spKeyLockMusicBg" + music.name
                val lastTime = SpUtils.getLong(key)
                val delay = System.currentTimeMillis()

                val diff = Math.abs((delay - lastTime).toLong() / 1000)
                val day: Double = diff.toDouble() / (60 * 60 * 24)
                if (day >= 1) {
                    expired = true
                }
            }
        }
        return expired
    }

    @JvmStatic
    fun consumeMusicFirstUse(music: BgMusicBean): Boolean {
        // Returns true only on the first call for a given name, because the flag defaults to true
        // and is cleared right after it is read.
        val isFirstUse = SpUtils.getBoolean("spKeyLockMusicFrist${music.name}", true)
        SpUtils.put("spKeyLockMusicFrist${music.name}", false)
        return isFirstUse
    }

    fun checkLogin(context: Context, onNext: () -> Unit) {
        if (isVip()) {
            onNext.invoke()
        } else {
            val loginSaveBean = SpUtils.getMmkv()?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java) as LoginSaveBean?
            if (loginSaveBean != null) {
                VipDialog(context, loginSaveBean, onNext).show()
            } else {
                LoginActivity.Launcher.start(context, object : LoginActivity.LoginCallback {
                    override fun onDone() {
                        checkLogin(context, onNext)
                    }
                })
            }
        }
    }

    /** Callers' names for checkLogin (PermissionResultCallback, ThemeItemClickListener). */
    @JvmStatic
    fun runIfVip(context: Context, onNext: () -> Unit) = checkLogin(context, onNext)

    @JvmStatic
    fun requestUnlock(context: Context, onNext: () -> Unit) = checkLogin(context, onNext)

    fun isRandomGateOpen(): Boolean {
        var noVip = false
        if ("Honor".equals("Tencent", true)) {
            noVip = !Random.nextBoolean()
        }
        return !noVip
    }

    @JvmStatic
    fun isVip(): Boolean {
        // Nothing is cached, so a login record saved or changed elsewhere takes effect on the next
        // call.
        val loginSaveBean = SpUtils.getMmkv()?.decodeParcelable("spKeyLoginBean", LoginSaveBean::class.java) as LoginSaveBean?
        return loginSaveBean != null && loginSaveBean.isVIP
    }
}
