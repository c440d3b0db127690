/*
 * Handles messages from a CustodyChecker to show or hide a floating countdown window. When the
 * bundle flag isShowFloat is true and overlay permission is granted, it computes the remaining
 * time and either reports time-up to UsageLimitHelper or shows the window. Showing lazily builds
 * the FloatWindowManager singleton's view, timer, window manager and layout params, then adds the
 * view once. When the flag is false it hides the window. The manager's showing flag keeps the view
 * from being added twice and blocks updates while it is on screen.
 */
package app.login;

import android.content.Context;
import android.graphics.Point;
import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import app.lockscreen.FloatCountdownTimer;
import app.lockscreen.FloatCountdownView;
import app.lockscreen.FloatWindowManager;
import app.lockscreen.UsageLimitHelper;

import com.hjq.permissions.XXPermissions;
import kotlin.jvm.internal.Intrinsics;

public final class FloatWindowHandler implements Handler.Callback {
    public final CustodyChecker service;

    public FloatWindowHandler( CustodyChecker service ) {
        this.service = service;
    }

    @Override
    public final boolean handleMessage( Message msg ) {
        Intrinsics.checkNotNullParameter(this.service, "this$0");
        Intrinsics.checkNotNullParameter( msg, "msg" );
        // Messages with any other what code are ignored.
        if (msg.what == this.service.floatMessageWhat) {
            BaseBundle data = msg.getData();
            if (data.getBoolean( "isShowFloat" )) {
                long appUseTime = data.getLong( "appUseTime" );
                long durationTime = data.getLong( "durationTime" );
                String appName = data.getString( "appName" );
                String pkg = data.getString( "pkgName" );
                Context appContext = this.service.appContext;
                // Lazily creates the shared FloatWindowManager with the service's context; both
                // branches do this, so neither depends on the other having run first.
                if (FloatWindowManager.instance == null) {
                    FloatWindowManager.instance = new FloatWindowManager( appContext );
                }
                FloatWindowManager manager = FloatWindowManager.instance;
                boolean canDrawOverlays = XXPermissions.isGranted( manager.context, "android.permission.SYSTEM_ALERT_WINDOW" );
                // While the window is already showing, new show messages change nothing and the
                // running countdown keeps going on its own. Without overlay permission nothing is
                // shown either.
                if (!manager.showing && canDrawOverlays) {
                    // Example: durationTime 600000 and appUseTime 450000 leave 150000 to count
                    // down. If use has reached or passed the duration, time-up is reported instead
                    // of showing the window.
                    long remainTime = durationTime - appUseTime;
                    if (remainTime <= 0L) {
                        UsageLimitHelper.onTimeUp( manager.context, pkg );
                    } else {
                        if (manager.floatView == null) {
                            manager.floatView = new FloatCountdownView( manager.context.getApplicationContext() );
                            manager.floatView.setOnTouchListener( manager.touchListener );
                        }
                        FloatCountdownView floatView = manager.floatView;
                        floatView.remainingTime = remainTime;
                        // A running timer is cancelled before a new one starts, so two timers
                        // never drive the same view. With no timeView yet, no timer is started.
                        if (floatView.timeView != null) {
                            CountDownTimer timer = floatView.countDownTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            floatView.countDownTimer = new FloatCountdownTimer( remainTime, floatView, appName, pkg ).start();
                        }
                        if (manager.windowManager == null) {
                            manager.windowManager = (WindowManager) manager.context.getSystemService( "window" );
                        }
                        // 首次显示时按屏幕尺寸生成悬浮窗布局参数
                        if (manager.layoutParams == null) {
                            Point point = new Point();
                            manager.windowManager.getDefaultDisplay().getSize( point );
                            manager.screenWidth = point.x;
                            manager.screenHeight = point.y;
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            manager.layoutParams = params;
                            params.width = -2;
                            params.height = -2;
                            params.type = 2038;
                            params.flags = 524328;
                            params.gravity = 51;
                            params.format = -2;
                            params.x = 0;
                            // The window starts at x 0 and a third of the way down the screen; a
                            // screen height of 2400 gives y 800.
                            params.y = manager.screenHeight / 3;
                        }
                        // showing is set before addView so that the window counts as on screen.
                        if (!manager.showing) {
                            manager.showing = true;
                            manager.windowManager.addView( manager.floatView, manager.layoutParams );
                        }
                    }
                }
            } else {
                Context appContext = this.service.appContext;
                if (FloatWindowManager.instance == null) {
                    FloatWindowManager.instance = new FloatWindowManager( appContext );
                }
                // hide() is called whether or not the window is showing.
                FloatWindowManager.instance.hide();
            }
        }
        // Returning false lets the Handler also run its own handleMessage for this message.
        return false;
    }
}
