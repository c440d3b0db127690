package app.lockscreen;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the overlay's group view counts as activity for the screen-light mode 2
 * (ScreenLightTask): the idle time starts again and the view gets its normal background back.
 */
public final class GroupTouchListener implements View.OnTouchListener {
    public final Context context;

    public GroupTouchListener(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            LockScreenOverlay.lastTouchTime = System.currentTimeMillis();
            LockScreenOverlay.handler.sendEmptyMessage(0);
        }
        return false;
    }
}
