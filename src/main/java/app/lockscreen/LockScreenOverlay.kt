/*
 * Puts a full-screen overlay window over the screen while a timed lock runs, and removes it at
 * unlock. showLockScreen inflates the view and builds its adapters only while overlayView is null.
 * On every call it resets the panels, adds the window, gives LockGuard the saved allowed-app list,
 * and starts the foreground monitor and the background music. switchTab swaps one shared
 * RecyclerView between the app, music and image adapters, and openPayLock and showRewardPanel open
 * panels on the same binding. unlockScreen removes the window, stops the music, and clears
 * overlayView, lockRecord and the stored count time, so the next lock builds a fresh view. All
 * state sits in this object's mutable fields, so binding must exist, from a first showLockScreen,
 * before switchTab runs.
 */
package app.lockscreen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.Constants
import app.base.LockBackgrounds
import app.dialog.ThemeItemClickListener
import app.dialog.WarmTipDialog
import app.fragment.ItemClickHandler
import app.listener.LockScreenCallback
import app.login.ExecutorManager
import app.login.LockGuard
import app.login.LockStorage
import app.login.RawSoundPlayer
import app.login.ForegroundMonitor
import app.ads.VipGate
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.bean.AppInfoBean
import com.talritor.lockphone.bean.LockScreenRecordBean
import com.talritor.lockphone.databinding.WindowLockScreenBinding
import com.talritor.lockphone.services.LockLoopService
import com.talritor.lockphone.utils.AppRunningStatusUtil
import com.talritor.lockphone.utils.AppUtil
import com.talritor.lockphone.utils.CheckDataUtil
import com.talritor.lockphone.utils.DateUtil
import com.talritor.lockphone.utils.GlideUtil
import com.talritor.lockphone.utils.LogUtil
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.utils.UMengTools
import com.talritor.lockphone.view.activity.PayOpenLockActivity
import com.talritor.lockphone.view.adapter.SelectAppWhiteAdapter
import com.talritor.lockphone.view.adapter.ThemeImageAdapter
import com.talritor.lockphone.view.adapter.ThemeMusicAdapter
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import java.util.Calendar
import java.util.Date

/**
 * 锁屏遮罩 — 单例管理全屏 WindowManager 浮层，展示倒计时/白名单/主题/支付面板。
 */
@SuppressLint("StaticFieldLeak")
object LockScreenOverlay {

    /**
     * Set to true just before addView and back to false only after removeView in unlockScreen, so
     * it keeps showLockScreen from adding a second overlay.
     */
    @JvmField
    var overlayShown = false
    /**
     * Fetched once on the first show and reused by later locks and by unlockScreen's removeView.
     */
    @JvmField
    var windowManager: WindowManager? = null
    /**
     * When non-null, the view and adapters are already built and showLockScreen skips the build
     * block; unlockScreen nulls it so the next lock inflates again.
     */
    @JvmField
    var overlayView: View? = null
    /**
     * Built once on the first show, with its height computed then and reused for every later lock.
     */
    @JvmField
    var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Bound to overlayView in the build block and not cleared at unlock, only replaced by the next
     * inflate; switchTab dereferences it with !!, so calling switchTab before any show throws.
     */
    @JvmField
    var binding: WindowLockScreenBinding? = null
    /**
     * Loaded on the first show only when null, and never reset by unlockScreen.
     */
    @JvmField
    var whiteAppList: java.util.ArrayList<AppInfoBean>? = null
    /**
     * Set only for lock types 1 to 3; other types leave it as it is, which after an unlock is
     * null.
     */
    @JvmField
    var lockRecord: LockScreenRecordBean? = null
    @JvmField
    var dialog: WarmTipDialog? = null
    /**
     * Reset to 0 on every showLockScreen call.
     */
    @JvmField
    var screenLightMode = 0
    @JvmField
    var lastTouchTime: Long = 0
    @JvmField
    var lockTitle: String? = null
    @JvmField
    var appWhiteAdapter: SelectAppWhiteAdapter? = null
    @JvmField
    var musicThemeAdapter: ThemeMusicAdapter? = null
    @JvmField
    var imageThemeAdapter: ThemeImageAdapter? = null

    /**
     * Runs on the main looper and sends its messages to GroupBackgroundHandler.
     */
    @SuppressLint("HandlerLeak")
    @JvmField val handler = Handler(Looper.getMainLooper(), GroupBackgroundHandler())

    @JvmField
    var unlockTapCount = 0

    @JvmField
    var lastClickTime: Long = 0

    // ==================== Theme Switching ====================

    /**
     * 切换主题 tab。
     * index: 0=首页, 1=应用白名单, 2=音乐, 3=背景图片
     */
    @JvmStatic
    fun switchTab(index: Int, context: Context) {
        // Throws a NullPointerException if no overlay has been built yet.
        val b = binding!!
        // Tabs 1 to 3 act as toggles: picking the tab that is already selected calls back with 0,
        // which hides the list and selects home. Any index outside 0 to 3 changes nothing.
        when (index) {
            0 -> {
                b.rvScreenApp.visibility = View.GONE
                // The long-click hint is shown only on the app tab; every other tab hides it.
                b.tvLongClickView.visibility = View.GONE
                b.ivScreenHome.isSelected = true
                b.ivScreenApp.isSelected = false
                b.ivScreenMusice.isSelected = false
                b.ivScreenBackground.isSelected = false
            }

            1 -> {
                if (b.ivScreenApp.isSelected) {
                    switchTab(0, context)
                } else {
                    b.rvScreenApp.visibility = View.VISIBLE
                    b.tvLongClickView.visibility = View.VISIBLE
                    b.ivScreenHome.isSelected = false
                    b.ivScreenApp.isSelected = true
                    b.ivScreenMusice.isSelected = false
                    b.ivScreenBackground.isSelected = false
                    // All three tabs share the single rvScreenApp, so each switch replaces both
                    // its layout manager and its adapter: a 5-column grid for apps, a 2-column
                    // grid for music, and a horizontal row for images.
                    b.rvScreenApp.layoutManager = GridLayoutManager(context, 5)
                    b.rvScreenApp.adapter = appWhiteAdapter
                }
            }

            2 -> {
                if (b.ivScreenMusice.isSelected) {
                    switchTab(0, context)
                } else {
                    b.rvScreenApp.visibility = View.VISIBLE
                    b.tvLongClickView.visibility = View.GONE
                    b.ivScreenHome.isSelected = false
                    b.ivScreenApp.isSelected = false
                    b.ivScreenMusice.isSelected = true
                    b.ivScreenBackground.isSelected = false
                    b.rvScreenApp.layoutManager = GridLayoutManager(context, 2)
                    b.rvScreenApp.adapter = musicThemeAdapter
                }
            }

            3 -> {
                if (b.ivScreenBackground.isSelected) {
                    switchTab(0, context)
                } else {
                    b.rvScreenApp.visibility = View.VISIBLE
                    b.tvLongClickView.visibility = View.GONE
                    b.ivScreenHome.isSelected = false
                    b.ivScreenApp.isSelected = false
                    b.ivScreenMusice.isSelected = false
                    b.ivScreenBackground.isSelected = true
                    val layoutManager = LinearLayoutManager(context)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                    b.rvScreenApp.layoutManager = layoutManager
                    b.rvScreenApp.adapter = imageThemeAdapter
                }
            }
        }
    }

    // ==================== Unlock ====================

    @JvmStatic
    fun unlockScreen(context: Context) {
        AppUtil.startMain(context, true)
        val oldIntentType = LockLoopService.defaultIntentType
        val isRunning = AppRunningStatusUtil.isServiceRunning(context, LockLoopService::class.java.name)
        LogUtil.i("postLockDuration running=$isRunning ")
        // The lock's duration (as its record holds it) goes into today's total, which the
        // notification and the Custody chart read.
        lockRecord?.let { LockStorage.addLockDuration(it.lockDuration) }
        // The intent with type 5 goes out only when LockLoopService is already running, so an
        // unlock never starts that service.
        if (isRunning) {
            val serviceIntent = Intent(context, LockLoopService::class.java)
            serviceIntent.putExtra("talritor.lockphone_intentType", 5)
            context.startForegroundService(serviceIntent)
        }
        // Both checks are needed because removeView throws IllegalArgumentException for a view
        // that is not attached, for example on a second unlock call.
        if (windowManager != null && overlayShown) {
            windowManager!!.removeView(overlayView)
            overlayShown = false
        }
        // The player is released and cleared after stop so that the next check does not reach a
        // stopped instance.
        if (RawSoundPlayer.player != null && RawSoundPlayer.player!!.isPlaying) {
            RawSoundPlayer.player!!.stop()
            RawSoundPlayer.player!!.release()
            RawSoundPlayer.player = null
        }
        dialog?.dismiss()
        overlayView = null
        // Calls onDestory on the timer of the current binding before the next show replaces it.
        binding?.timerCircle?.onDestory()
        // The stored count time and the record are cleared and overlayView is nulled above, so the
        // next showLockScreen starts from a fresh state and a lock without a record of its own
        // (type 0) does not write over the last one.
        SpUtils.put("spKeyLockCountTime", 0)
        lockRecord = null
        (LockGuard.holder.getInstance(context) as LockGuard).handler.removeCallbacksAndMessages(null)
    }

    // ==================== Show Lock Screen ====================

    @JvmStatic
    fun showLockScreen(context: Context, duration: Long, lockType: Int) {
        // Does nothing when an overlay is already up or the duration is zero or negative.
        if (overlayShown || duration <= 0) return
        if (!CheckDataUtil.checkPermission(context)) return

        val blocked = Constants.blockedPackages
        // Types 1, 2 and 3 each create a record that starts now with the given duration and log
        // their own analytics event; any other type skips both steps.
        when (lockType) {
            1 -> {
                lockRecord = LockScreenRecordBean("一键锁机", System.currentTimeMillis(), duration)
                UMengTools.singleMobClick(context, "APP_LOCK_KEY")
            }
            2 -> {
                lockRecord = LockScreenRecordBean("循环锁机", System.currentTimeMillis(), duration)
                UMengTools.singleMobClick(context, "APP_LOCK_CYCLE")
            }
            3 -> {
                lockRecord = LockScreenRecordBean("定时锁机", System.currentTimeMillis(), duration)
                UMengTools.singleMobClick(context, "APP_LOCK_TIME")
            }
        }
        // Start time and count time are stored on every call, even when the view already exists.
        SpUtils.put("spKeyLockStartTime", System.currentTimeMillis())
        SpUtils.put("spKeyLockCountTime", duration)

        // Only the first show after an unlock reaches this block, so updateLockCount runs once per
        // built overlay.
        if (overlayView == null) {
            LockStorage.updateLockCount(duration)
            overlayView = LayoutInflater.from(context).inflate(R.layout.window_lock_screen, null)
            binding = WindowLockScreenBinding.bind(overlayView!!)
            if (SpUtils.getBoolean("spKeyLockTipDown", false)) {
                val tipName = SpUtils.getString("spKeyLockTipDown_Name")
                val tipTime = SpUtils.getLong("spKeyLockTipDown_Time", System.currentTimeMillis())
                // Day gap between the stored tip time and now. A gap of 0 shows the same-day text,
                // a negative gap shows its absolute value as days passed (-3 shows 3), and a
                // positive gap shows the days left. With no stored time the default is now, which
                // gives 0.
                when (val spot = DateUtil.getCurrentDays(tipTime - System.currentTimeMillis())) {
                    0 -> binding?.tvDownTip?.text = ("今天 $tipName")
                    in Int.MIN_VALUE..-1 -> binding?.tvDownTip?.let {
                        it.text = "$tipName 已经过去" + abs(spot) + "天"
                    }
                    else -> binding?.tvDownTip?.let { it.text = "距离 $tipName 还剩${spot}天" }
                }
            }
            // The password entry is shown only when the stored flag is true.
            binding?.tvLockPassword?.visibility =
                if (SpUtils.getBoolean("spKeyLockOpenPassword", false)) View.VISIBLE else View.GONE
            binding!!.timerCircle.setMaxTime(duration)

            val unlockApps = AppUtil.getWhiteAppList(context, false)
            appWhiteAdapter = SelectAppWhiteAdapter().apply {
                textColorRes = R.color.white
                setOnItemClickListener(ItemClickHandler(context, 1))
                setOnItemLongClickListener(AppLongClickListener(context))
                submitList(unlockApps as MutableList<AppInfoBean>?)
            }

            val chooseMusicName = SpUtils.getString("spKeyLockBackgroundMusic", "无")
            // Index of the stored music name in bgMusicList, or -1 if no entry matches. The IntRef
            // cell is handed to ThemeMusicClickListener, so the listener and the adapter's start
            // value share one mutable selection.
            val chooseMusicIndex = Ref.IntRef()
            chooseMusicIndex.element = -1
            for (i in LockBackgrounds.bgMusicList.indices) {
                if (chooseMusicName == LockBackgrounds.bgMusicList[i].name) {
                    chooseMusicIndex.element = i
                    break
                }
            }
            musicThemeAdapter = ThemeMusicAdapter(chooseMusicIndex.element).apply {
                textColorRes = R.color.white
                // Sets the shared list's adapter to music here; switchTab later replaces it with
                // the chosen tab's adapter.
                binding!!.rvScreenApp.adapter = this
                setOnItemClickListener(ThemeMusicClickListener(chooseMusicIndex, context))
                // The lock flags are recomputed from VipGate on the global list objects before
                // submit, so the flags stay on LockBackgrounds for later readers.
                LockBackgrounds.bgMusicList.forEach {
                    it.isLock = VipGate.isMusicUnlockExpired(it)
                }
                submitList(LockBackgrounds.bgMusicList)
            }

            // Like the music index, this ObjectRef lets ThemeItemClickListener change the chosen
            // image that the adapter was created with.
            val chooseImage = Ref.ObjectRef<String>()
            chooseImage.element = SpUtils.getString("spKeyLockBackgroundImage")

            imageThemeAdapter = ThemeImageAdapter(chooseImage.element, true).apply {
                setOnItemClickListener(ThemeItemClickListener(1, chooseImage, context))
                LockBackgrounds.bgImageList.forEach {
                    it.isLock = VipGate.isImageUnlockExpired(it)
                }
                submitList(LockBackgrounds.bgImageList)
            }

            binding!!.timerCircle.setFinishListenter(LockScreenCallback(context))
            binding!!.ivScreenBack.setOnClickListener(LockOpenClickListener(context, 1))
            binding!!.ivScreenHome.setOnClickListener(LockScreenActionClickListener(context, 2))
            binding!!.ivScreenApp.setOnClickListener(LockScreenToggleClickListener(context, 1))
            binding!!.ivScreenMusice.setOnClickListener(LockScreenClickListener(context, 2))
            binding!!.ivScreenBackground.setOnClickListener(LockOpenClickListener(context, 2))
            binding!!.ivScreenLight.setOnClickListener(LockScreenActionClickListener(context, 3))
            binding!!.ivScreenBack.setOnClickListener(BackClickListener())
            binding!!.tvFullLight.setOnClickListener(LockScreenClickListener(context, 3))
            binding!!.payCancle.setOnClickListener(PayPanelClickListener(1))
            binding!!.payConfirm.setOnClickListener(LockScreenClickListener(context, 0))
            binding!!.tvLockPassword.setOnClickListener(LockOpenClickListener(context, 0))
            binding!!.tvLockOpen.setOnClickListener(LockScreenActionClickListener(context, 0))
            binding!!.tvLockOpenAmount.setOnClickListener(LockScreenToggleClickListener(context, 0))
            binding!!.tvLockVip.setOnClickListener(LockScreenClickListener(context, 1))
            binding!!.tvLockReward.setOnClickListener(PayPanelClickListener(0))
            binding!!.tvFreeReceive.setOnClickListener(LockScreenActionClickListener(context, 1))
            binding!!.groupView.setOnTouchListener(GroupTouchListener(context))
            binding!!.loadingParentView.setOnClickListener(LoadingClickListener())
        }

        // From here on, every call restarts the timer with this duration and puts the panels back
        // to the home state, whether or not the view was just built.
        binding!!.timerCircle.start(duration)
        binding!!.ivScreenLight.isSelected = false
        binding!!.ivScreenLight.keepScreenOn = false
        screenLightMode = 0
        binding!!.ivScreenHome.isSelected = true
        binding!!.ivScreenApp.isSelected = false
        binding!!.ivScreenMusice.isSelected = false
        binding!!.ivScreenBackground.isSelected = false
        binding!!.tvFullLight.visibility = View.GONE
        binding!!.clScreenHome.visibility = View.VISIBLE
        binding!!.rvScreenApp.visibility = View.GONE
        binding!!.llOpenApp.visibility = View.GONE
        binding!!.tvFullSyte.text = SpUtils.getString("spKeyLockOveralStyle", "暂别手机，专注自律")
        GlideUtil.loadImageTheme(context, binding!!.ivScreenView)
        // The pay query view is shown only while LockGuard.lockEnabled is true.
        binding!!.payQryView.visibility = if (LockGuard.lockEnabled) View.VISIBLE else View.GONE
        binding!!.llLockOpen.visibility = View.GONE
        binding!!.llLockPay.visibility = View.GONE

        val lockTimeMonth = SpUtils.getLong("spKeyLockLastLockCount")
        val lockTimeMonthDate = Date(lockTimeMonth)
        val calendarNow = Calendar.getInstance()
        val calendarRecord = Calendar.getInstance()
        calendarNow.setTime(Date())
        calendarRecord.setTime(lockTimeMonthDate)
        var thisMonthCount: Int
        // The monthly free-unlock count is kept only if the last-lock timestamp falls in the
        // current month and year. A record from the month before gives 0, and 0 is written back.
        if (calendarNow[Calendar.MONTH] == calendarRecord[Calendar.MONTH] &&
            calendarNow[Calendar.YEAR] == calendarRecord[Calendar.YEAR]
        ) {
            thisMonthCount = SpUtils.getInt("spKeyLockOpenAmountCount", 0)
        } else {
            thisMonthCount = 0
            SpUtils.put("spKeyLockOpenAmountCount", 0)
        }
        val blocked2 = Constants.blockedPackages
        // At 3 or more uses the free-unlock button is hidden; the label shows the count over 3,
        // for example 2/3.
        if (thisMonthCount >= 3) {
            binding!!.tvLockOpen.visibility = View.GONE
        }
        binding!!.tvLockOpenCount.text = "每月3次0元解锁 $thisMonthCount/3"

        if (windowManager == null) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        // The height is the real display height plus the status bar height, for example 2400 + 80
        // = 2480 px. LAYOUT_NO_LIMITS lets the window extend past the screen decor, and
        // NOT_TOUCH_MODAL sends touches outside the window to the windows behind it.
        if (layoutParams == null) {
            layoutParams = WindowManager.LayoutParams()
            layoutParams!!.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            val resources = context.resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)
            layoutParams!!.flags = (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            layoutParams!!.gravity = Gravity.CENTER
            layoutParams!!.format = PixelFormat.TRANSPARENT
            layoutParams!!.width = WindowManager.LayoutParams.MATCH_PARENT
            val display = windowManager!!.defaultDisplay
            val point = Point()
            display.getRealSize(point)
            layoutParams!!.height = point.y + statusBarHeight
        }

        if (whiteAppList == null) {
            whiteAppList = AppUtil.getWhiteAppList(context, false)
        }

        // The flag is set before addView, so a reentrant call returns early at the first guard.
        if (!overlayShown) {
            overlayShown = true
            windowManager?.addView(overlayView, layoutParams)
            AppUtil.startMain(context)
            val lockGuard = LockGuard.holder.getInstance(context) as LockGuard
            lockGuard.handler.removeCallbacksAndMessages(null)

            // 从 MMKV 读取已保存的应用列表
            val mmkv = MMKV.defaultMMKV()
            val appList = java.util.ArrayList<AppInfoBean>()
            val appListSize = mmkv.getInt("spKeyApplistsize", 0)
            for (index in 0 until appListSize) {
                if (mmkv.getString("spKeyApplist$index", null) != null) {
                    try {
                        val appInfo = Gson().fromJson(
                            mmkv.getString("spKeyApplist$index", null),
                            AppInfoBean::class.java
                        ) as AppInfoBean
                        appList.add(appInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            lockGuard.allowedApps = appList
            // The foreground monitor runs on the shared executor under the name queryRuningApp,
            // using the LockGuard that was just given its allowed apps.
            ExecutorManager.Holder.instance.execute("queryRuningApp", ForegroundMonitor(lockGuard))

            val musicName = SpUtils.getString("spKeyLockBackgroundMusic", "无")
            // When no entry matches the stored name, bean is null and a null resource is passed to
            // playRawResource.
            val bean = LockBackgrounds.bgMusicList.find { it.name == musicName }
            RawSoundPlayer.playRawResource(context, bean?.musicRes)
        }
    }

    // ==================== Pay Lock ====================

    @JvmStatic
    fun openPayLock(context: Context, isQry: Boolean) {
        // Opens the open-app panel with this app's own icon and name, and hides the unlock options
        // panel.
        binding?.llOpenApp?.visibility = View.VISIBLE
        binding?.llLockOpen?.visibility = View.GONE
        binding?.ivOpenApp?.background = AppUtil.getAppIcon(context, context.packageName)
        binding?.tvOpenApp?.text = context.getString(R.string.app_name)
        if (isQry) {
            binding?.payQryView?.visibility = View.GONE
        }
        val oldListener = PayOpenLockActivity.listener
        // Replaces the static callback. When PayOpenLockActivity fires it, the record gets
        // logoutType 2 and a duration equal to the elapsed time since lockTime, for example
        // 1,600,000 − 1,000,000 = 600,000 ms. The record is saved, then unlockScreen adds that
        // elapsed value, not the planned duration, to today's total.
        PayOpenLockActivity.listener = object : PayOpenLockActivity.ActionCallback {
            override fun onAction() {
                lockRecord?.let {
                    it.logoutType = 2
                    it.lockDuration = System.currentTimeMillis() - it.lockTime
                    LockStorage.saveLockRecord(it)
                }
                unlockScreen(context)
            }
        }
        PayOpenLockActivity.payPending = isQry
        val intent = Intent(context, PayOpenLockActivity::class.java)
        intent.putExtra("isQry", isQry)
        // NEW_TASK is required because context need not be an Activity; SINGLE_TOP reuses the
        // payment screen if it is already on top.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
    }

    @JvmStatic
    fun showRewardPanel() {
        // Opens the pay panel and shows the point balance stored under the GOLD key.
        binding?.llLockPay?.visibility = View.VISIBLE
        binding?.tvReward?.text =
            "我的积分：" + SpUtils.getInt("GOLD")
    }
}
