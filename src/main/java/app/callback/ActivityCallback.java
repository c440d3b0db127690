package app.callback;

/**
 * One-int callback: an editor, dialog or list reports the lock type (or a result code) it has
 * saved or changed, and the receiver reloads or switches to it.
 */
public interface ActivityCallback {
    void onResult(int value);
}
