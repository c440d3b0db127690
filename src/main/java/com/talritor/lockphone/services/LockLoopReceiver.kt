/*
 * Reacts to system broadcasts to keep LockLoopService running and to handle the
 * close-system-dialogs signal. Screen-on, boot-completed and time-tick broadcasts each start the
 * service in the foreground if it is not already running. A close-system-dialogs broadcast hides
 * the shared floating window, creating the FloatWindowManager singleton first if none exists yet.
 * If the lock overlay is showing at that moment, it also calls AppUtil.startMain.
 */
package com.talritor.lockphone.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talritor.lockphone.utils.AppRunningStatusUtil
import com.talritor.lockphone.utils.AppUtil
import com.talritor.lockphone.utils.LogUtil
import app.lockscreen.FloatWindowManager
import app.lockscreen.LockScreenOverlay

class LockLoopReceiver : BroadcastReceiver() {
    val logTag = "BroadcastReceiver"
    companion object {
        /**
         * The running check is by service class name; startForegroundService obliges the service
         * to call startForeground promptly, which LockLoopService does in onCreate.
         */
        fun startServiceIfNotRunning(context: Context) {
            var isServiceRunning = AppRunningStatusUtil.isServiceRunning(context,LockLoopService::class.java.name)
            if(!isServiceRunning){
                val intent=Intent(context,LockLoopService::class.java)
                context.startForegroundService(intent);
            }
        }
    }
    override fun onReceive(context: Context?, intent: Intent) {
        var action=intent.action

        // Null when no context is supplied; the value is only written to the logs below.
        val serviceRunning=context?.let { AppRunningStatusUtil.isServiceRunning(it,LockLoopService::class.java.name) }

        when(action){
            Intent.ACTION_SCREEN_ON->{
                LogUtil.i(logTag,"LockLoopReceiver ===> 屏幕点亮   serviceRunning= $serviceRunning")
                if (context != null) {
                    startServiceIfNotRunning(context)
                }
            }
            Intent.ACTION_BOOT_COMPLETED->{
                LogUtil.i(logTag,"LockLoopReceiver ===> 开机广播   serviceRunning= $serviceRunning")
                if (context != null) {
                    startServiceIfNotRunning(context)
                }
            }
            Intent.ACTION_TIME_TICK->{
                // ACTION_TIME_TICK arrives once a minute, so this branch retries the start every
                // minute while the receiver is registered.
                LogUtil.i(logTag,"LockLoopReceiver ===> 定时广播   serviceRunning= $serviceRunning")
                if (context != null) {
                    startServiceIfNotRunning(context)
                }
            }
            Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                LogUtil.i(logTag,"LockLoopReceiver ===> Home键监听   serviceRunning= $serviceRunning" +
                        "  isShowWindow="+LockScreenOverlay.overlayShown)
                // Created lazily here so hide() works even when nothing else has built the
                // singleton yet.
                if (FloatWindowManager.instance == null) {
                    FloatWindowManager.instance = FloatWindowManager(context)
                }
                FloatWindowManager.instance!!.hide()
                if(LockScreenOverlay.overlayShown){
                    context?.let { AppUtil.startMain(it) }
                }
            }
            else->{}
        }
    }
}
