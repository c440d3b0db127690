package app.camera;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Only the audio service is redirected; every other system service still comes from the wrapped
 * base context.
 */
public final class AudioContextWrapper extends ContextWrapper {
    public AudioContextWrapper(Context base) { super(base); }
    // The audio service is taken from the application context instead of the wrapped one.
    @Override public Object getSystemService(String name) {
        if (Context.AUDIO_SERVICE.equals(name)) {
            return getApplicationContext().getSystemService(name);
        }
        return super.getSystemService(name);
    }
}
