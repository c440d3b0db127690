/*
 * Foreground service that hosts the lock and custody tasks. On creation it sets up a
 * low-importance notification channel and enters the foreground with a notification showing
 * today's lock duration. It then shows the lock overlay when CheckDataUtil.isInControl() is
 * positive, starts the regular LockTaskManager task and runs both CustodyChecker checks.
 * Afterwards, onStartCommand dispatches on an integer type extra: 1 starts a loop task from a
 * LockInfoBean, 2 restarts the regular task, 3 and 4 run the individual custody checks, and 5
 * refreshes the notification text. ServiceLauncher sends types 1 and 2, but only to a service that
 * is already running.
 */
package com.talritor.lockphone.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.talritor.lockphone.R
import com.talritor.lockphone.bean.LockInfoBean
import com.talritor.lockphone.utils.AppRunningStatusUtil
import com.talritor.lockphone.utils.AppUtil
import com.talritor.lockphone.utils.CheckDataUtil
import app.login.CustodyChecker
import app.login.LockStorage
import app.login.LockTaskManager
import app.lockscreen.LockScreenOverlay
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

class LockLoopService : Service() {
    /**
     * Shared by onCreate and the type-5 refresh so both notifications use the same channel.
     */
    val channelId="KongMobileId"
    val channelName="KongMobileName"
    /**
     * The same id goes to startForeground and to notify in type 5, so a refresh replaces the
     * foreground notification instead of adding a second one.
     */
    val notificationId=100

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        /*默认意图类型*/
        const val defaultIntentType=0

    }

    /**
     * Neither launcher starts a stopped service; when the check fails, the request is dropped.
     */
    object ServiceLauncher {
        fun startWithLockInfo(context: Context, bean: LockInfoBean?) {
            val isServiceRunning = AppRunningStatusUtil.isServiceRunning(
                context,
                LockLoopService::class.java.name
            )
            if (isServiceRunning) {
                val intent =Intent(context,LockLoopService::class.java)
                // This goes through the Serializable overload, matching getSerializableExtra in
                // onStartCommand; a null bean arrives as null, and type 1 then does nothing.
                intent.putExtra("talritor.lockphone_lockBean",bean)
                intent.putExtra("talritor.lockphone_intentType",1)
                context.startForegroundService(intent)
            }
        }
        fun startTypeTwo(context: Context) {
            val isServiceRunning = AppRunningStatusUtil.isServiceRunning(
                context,
                LockLoopService::class.java.name
            )
            if (isServiceRunning) {
                val intent =Intent(context,LockLoopService::class.java)
                intent.putExtra("talritor.lockphone_intentType",2)
                context.startForegroundService(intent)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val notificationManager=getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not change its importance, so repeated
        // onCreate calls are harmless.
        val channel=NotificationChannel(channelId,channelName,NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        notificationManager.createNotificationChannel(channel);
        val notification =NotificationBuilder(this, channelId).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(AppUtil.getAppName(this@LockLoopService))
            setContentText("今日锁机时长："+ LockStorage.getTodayDurationText())
        }.build()
        // 确保这个ID不为0
        startForeground(notificationId, notification)
        // A positive result both gates the overlay and is passed to it as an argument.
        if(CheckDataUtil.isInControl()>0){
            LockScreenOverlay.showLockScreen(this,CheckDataUtil.isInControl(),0)
        }
        // Because this runs on every creation, a restarted service resumes the regular task
        // without any extra intent.
        val lockTaskManager = LockTaskManager.getInstance(this)
        lockTaskManager.startRegularTask()

        val custodyChecker = CustodyChecker.getInstance(this)
        custodyChecker.checkTotalCustody()
        custodyChecker.checkAppCustody();

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing type, or the null intent of a sticky restart, reads as defaultIntentType (0),
        // which matches no branch, so nothing runs beyond the default return.
        val intentType=intent?.getIntExtra("talritor.lockphone_intentType", defaultIntentType) ?: defaultIntentType
        when(intentType){
            1->{
                // API 33 added the typed getSerializableExtra; older releases need the untyped
                // call and a cast.
                var bean:LockInfoBean? = if (Build.VERSION.SDK_INT >= 33) {
                    // 使用带有 Class<T> 参数的新方法
                    intent!!.getSerializableExtra("talritor.lockphone_lockBean", LockInfoBean::class.java)
                } else {
                    // 使用过时的方法，并手动进行类型转换
                    @Suppress("DEPRECATION")
                    intent!!.getSerializableExtra("talritor.lockphone_lockBean") as LockInfoBean?
                }
                // A missing or null bean leaves the loop task unstarted.
                if(bean!=null){
                    var lockTaskManager = LockTaskManager.getInstance(this)
                    lockTaskManager.startLoopTask(bean);
                }
            }
            2->{
                var lockTaskManager = LockTaskManager.getInstance(this)
                lockTaskManager.startRegularTask()
            }
            3->{
                var custodyChecker = CustodyChecker.getInstance(this)
                custodyChecker.checkTotalCustody()
            }
            4->{
                var custodyChecker = CustodyChecker.getInstance(this)
                custodyChecker.checkAppCustody()
            }
            5->{
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val builder = NotificationBuilder(this, channelId).apply {
                    // With setOnlyAlertOnce, repeated refreshes under the same id update the text
                    // without alerting again.
                    setOnlyAlertOnce(true)
                    setSmallIcon(R.mipmap.ic_launcher)
                    setContentTitle(AppUtil.getAppName(this@LockLoopService))
                    setContentText("今日锁机时长:${LockStorage.getTodayDurationText()}")
                }
                val notification = builder.build()
                notificationManager.notify(notificationId, notification)
            }
        }
        // For a plain Service this default returns START_STICKY, so after being killed the service
        // may be restarted with a null intent.
        return super.onStartCommand(intent, flags, startId)
    }
    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }
}
