/*
 * Dismisses the clicked dialog, then kills the app's own process via Process.killProcess with
 * Process.myPid().
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Process;

/**
 * 退出应用
 */
public final class ExitAppClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Process.killProcess(Process.myPid());
    }
}
