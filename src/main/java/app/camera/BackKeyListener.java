package app.camera;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {

    public final PictureSelectorFragment owner;

    public BackKeyListener(PictureSelectorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the release (ACTION_UP, 1) of the back key (KEYCODE_BACK, 4) is consumed. Presses
        // and other keys pass through.
        if (keyCode != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        this.owner.handleBackPressed();
        return true;
    }
}
