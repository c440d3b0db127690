/*
 * Holds the state of a floating countdown view placed through WindowManager. touchListener moves
 * layoutParams as the finger drags and, when a real drag is released, snaps the view to the left
 * or right screen edge. The listener and hide share layoutParams, floatView, windowManager and
 * showing, and layoutParams must be set before touches arrive because the listener reads it
 * without a null check. hide cancels the view's countdown timer before removing the view from the
 * window.
 */
package app.lockscreen;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public final class FloatWindowManager {
    public static FloatWindowManager instance;
    public Context context;
    public FloatCountdownView floatView;
    public WindowManager.LayoutParams layoutParams;
    public boolean showing = false;
    public int screenHeight = 0;
    public int screenWidth = 0;
    public WindowManager windowManager;
    /**
     * downX and downY keep the touch point at the down event, and startX and startY the window
     * position at that moment; the later move and up events use both.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        public float downX = 0.0f;
        public float downY = 0.0f;
        public int startX = 0;
        public int startY = 0;

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            // Actions 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE; any other
            // action does nothing but is still reported as handled.
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        FloatWindowManager floatWindowManager = FloatWindowManager.this;
                        WindowManager.LayoutParams params = floatWindowManager.layoutParams;
                        // Each move adds half the finger's offset from the down point, measured in
                        // view coordinates; a 20 px offset from downX adds 10 to params.x.
                        params.x = (int) ((x - this.downX) / 2.0f + params.x);
                        params.y = (int) ((y - this.downY) / 2.0f + params.y);
                        if (floatWindowManager.floatView != null) {
                            floatWindowManager.windowManager.updateViewLayout(floatWindowManager.floatView, params);
                        }
                    }
                } else {
                    WindowManager.LayoutParams params = FloatWindowManager.this.layoutParams;
                    // Only a real drag (not a tap) snaps the view to the nearer side
                    if (Math.abs(params.x - this.startX) > 5 || Math.abs(params.y - this.startY) > 5) {
                        // The side is chosen by raw screen X against half the width; on the right
                        // the view goes to screenWidth minus 120, so a width of 1080 puts it at x
                        // 960.
                        float half = FloatWindowManager.this.screenWidth / 2;
                        if (motionEvent.getRawX() <= half) {
                            FloatWindowManager.this.layoutParams.x = 0;
                        } else {
                            FloatWindowManager floatWindowManager2 = FloatWindowManager.this;
                            floatWindowManager2.layoutParams.x = floatWindowManager2.screenWidth - 120;
                        }
                        FloatWindowManager floatWindowManager3 = FloatWindowManager.this;
                        if (floatWindowManager3.floatView != null) {
                            floatWindowManager3.windowManager.updateViewLayout(floatWindowManager3.floatView, floatWindowManager3.layoutParams);
                        }
                    }
                }
            } else {
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.startX = FloatWindowManager.this.layoutParams.x;
                this.startY = FloatWindowManager.this.layoutParams.y;
            }
            // Returning true consumes every event, including the down, so the listener keeps
            // receiving the move and up events of the same gesture.
            return true;
        }
    };

    public FloatWindowManager(Context context) {
        this.context = context;
    }

    public final void hide() {
        // The showing guard makes a second call do nothing, so removeView is not repeated for a
        // view already removed.
        if (this.windowManager != null && this.showing) {
            this.showing = false;
            // The timer is cancelled and cleared first so it stops ticking for a view that is
            // leaving the window.
            FloatCountdownView floatView3 = this.floatView;
            if (floatView3 != null) {
                CountDownTimer countDownTimer = floatView3.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    floatView3.countDownTimer = null;
                }
            }
            this.windowManager.removeView(this.floatView);
        }
    }
}
