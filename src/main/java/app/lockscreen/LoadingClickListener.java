package app.lockscreen;

import android.view.View;

/**
 * Takes the clicks on the loading cover so that nothing under it reacts while it shows.
 */
public final class LoadingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
