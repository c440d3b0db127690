/*
 * Finishes the owning picture fragment when Back is released: only a Back key-up calls
 * onKeyBackFragmentFinish and consumes the event, so each press triggers it once.
 */
package app.camera;

import android.view.KeyEvent;
import android.view.View;

import com.luck.picture.lib.basic.PictureCommonFragment;

public final class BackKeyListener implements View.OnKeyListener {

    public final PictureCommonFragment owner;

    public BackKeyListener(PictureCommonFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Other keys and the key-down return false, leaving them to other handlers.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        this.owner.onKeyBackFragmentFinish();
        return true;
    }
}
