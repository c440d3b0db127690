package app.ui;

import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.view.widget.LoadingDialog;

/**
 * Shows the activity's loading dialog with a message; run it on the UI thread. Type 1 (show) is the
 * only type the callers use. The matching dismiss is BaseViewBindingActivity.dismissLoading().
 */
public final class LoadingTask implements Runnable {
    public final int type;
    public final BaseViewBindingActivity<?> activity;
    public final String message;

    public LoadingTask(int type, BaseViewBindingActivity<?> activity, String message) {
        this.type = type;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.loadingDialog = new LoadingDialog(activity, message);
        activity.loadingDialog.show();
    }
}
