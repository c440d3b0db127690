/*
 * Handles a long press on a row of the overlay's app whitelist. It looks up the AppInfoBean at the
 * pressed position, vibrates and shows a WarmTipDialog built with a TaskHub that wraps the bean.
 * The dialog asks whether to remove that app temporarily, restored automatically at the next lock.
 * It is also stored in LockScreenOverlay.dialog.
 */
package app.lockscreen;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.utils.AppUtil;

import app.dialog.WarmTipDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AppLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final Context context;

    public AppLongClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final boolean onLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Context context2 = this.context;
        Intrinsics.checkNotNullParameter(context2, "$context");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The item is read from LockScreenOverlay.appWhiteAdapter, not the adapter passed in, so
        // nothing happens while that static is null.
        BaseQuickAdapter baseQuickAdapter2 = LockScreenOverlay.appWhiteAdapter;
        if (baseQuickAdapter2 != null) {
            AppInfoBean appInfoBean = (AppInfoBean) baseQuickAdapter2.getItem(position);
            if (appInfoBean != null) {
                AppUtil.INSTANCE.vibrate(context2);
                WarmTipDialog warmTipDialog = new WarmTipDialog(context2, new TaskHub(appInfoBean));
                LockScreenOverlay.dialog = warmTipDialog;
                String name = appInfoBean.getName();
                Intrinsics.checkNotNullParameter(name, "appName");
                warmTipDialog.binding.tvContent.setText("是否临时移除【" + name + "】？（下次锁机时自动恢复）");
                Window window = warmTipDialog.getWindow();
                if (window != null) {
                    // 2038 is WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, which lets the
                    // dialog show as an overlay window from a context that is not an activity.
                    window.setType(2038);
                }
                warmTipDialog.show();
            }
        }
        // Returning false reports the long press as not consumed, whether or not a dialog was
        // shown.
        return false;
    }
}
