/*
 * Polls the foreground app about every 100 ms. For an exempt package it clears the lock overlay
 * and the looping sound; otherwise it reports controlled use to the host's handler. run re-posts
 * itself on host.handler at the end of each pass, so a single post starts a repeating poll.
 */
package app.login;

import android.os.Message;
import android.view.ViewManager;

import app.lockscreen.LockScreenOverlay;

import com.talritor.lockphone.utils.AppRunningStatusUtil;
import com.talritor.lockphone.utils.CheckDataUtil;

public final class ForegroundMonitor implements Runnable {
    public final LockGuard host;

    public ForegroundMonitor(LockGuard host) {
        this.host = host;
    }

    @Override
    public final void run() {
       String pkgName = AppRunningStatusUtil.INSTANCE.getForegroundPackageName(host.context );
        // 免罚应用 直接清除覆盖层
        boolean isSkip = host.isPackageExempt(pkgName);
        if(isSkip) {
           ViewManager wm = LockScreenOverlay.windowManager;
           if(wm != null ){
               // The overlay is removed only while it is marked shown. The flag is then cleared so
               // that a later pass does not remove it again.
               if(LockScreenOverlay.overlayShown == true){
                   wm.removeView(LockScreenOverlay.overlayView);
                   LockScreenOverlay.overlayShown = false;
               }
           }
              // 清除音效播放
            if( RawSoundPlayer.player != null && RawSoundPlayer.player.isPlaying() ){
                RawSoundPlayer.player.stop();
                RawSoundPlayer.player.release();
                RawSoundPlayer.player = null ;
            }
        }
        else {
          long useTime = CheckDataUtil.INSTANCE.isInControl();
          // Only a positive value from isInControl is sent. It travels as msg.obj, with host.mode
          // as the what code.
          if(useTime > 0) {
              Message msg = Message.obtain();
              msg.what = host.mode;
              msg.obj = useTime;
              host.handler.sendMessage(msg);
          }

        }

        // 每 100ms 检查一次
        host.handler.postDelayed( this, 100L );

    }

}
