/*
 * Runs one of several deferred actions chosen by the integer kind, casting the stored subject to
 * the type that branch needs. Kind 0 writes an app profile on a short-lived executor, kind 2
 * clears a holder, kind 3 dismisses an activity's loading dialog, and every other kind loads the
 * installed-app list and posts it back to the main looper.
 */
package app.task;

import android.content.Context;

import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstaller;

import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import holder.ClearableHolder;

import app.listener.DelayedTask;

import app.dialog.SelectAppDialog;


public final class DispatchTask implements Runnable {
    /**
     * Any value other than 0, 2 or 3 takes the default branch, which requires the subject to be a
     * SelectAppDialog.
     */
    public final int kind;
    public final Object subject;

    public DispatchTask(Object subject, int kind) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = (Context) this.subject;
                // With zero core threads and zero keep-alive, the executor's one thread ends once
                // the profile write completes.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue()).execute(() -> ProfileInstaller.writeProfile(context));
                return;
            }
            case 2: {
                ClearableHolder holder = (ClearableHolder) this.subject;
                holder.value = null;
                return;
            }
            case 3: {
                BaseViewBindingActivity activity = (BaseViewBindingActivity) this.subject;
                LoadingDialog dialog = activity.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Nulling the field makes a second call skip the dismiss.
                activity.loadingDialog = null;
                return;
            }
            default: {
                SelectAppDialog dialog = (SelectAppDialog) this.subject;
                AppUtil appUtil = AppUtil.INSTANCE;
                Context context = dialog.getContext();
                ArrayList<AppInfoBean> appList = appUtil.getInstallApplist(context);
                new Handler(Looper.getMainLooper()).post(new DelayedTask(3, dialog, appList));
                return;
            }
        }
    }
}
