/*
 * Adapts a PictureSelectorFragment to PermissionCallback, holding it in the public final owner
 * field.
 */
package app.camera;

import app.callback.PermissionCallback;

public final class PermissionCallbackAdapter implements PermissionCallback {

    public final PictureSelectorFragment owner;

    public PermissionCallbackAdapter(PictureSelectorFragment owner) {
        this.owner = owner;
    }
}
