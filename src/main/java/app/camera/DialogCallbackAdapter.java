/*
 * Adapts a PictureSelectorFragment to PickerCallback, holding it in the public final owner field.
 */
package app.camera;

import app.picker.PickerPanel.PickerCallback;

public final class DialogCallbackAdapter implements PickerCallback {

    public final PictureSelectorFragment owner;

    public DialogCallbackAdapter(PictureSelectorFragment owner) {
        this.owner = owner;
    }
}
