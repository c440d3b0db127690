/*
 * Dialog button handler whose onClick does nothing, ignoring both the dialog and the button index.
 */
package app.dialog;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public NoOpClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
