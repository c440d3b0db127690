/*
 * Runnable that does one of four jobs chosen by type, casting target and data to what that job
 * expects. Types 0 and 1 make a blocking Alipay payV2 call, so they belong on a background thread;
 * OrderApiCallback starts type 0 that way. Their result map goes back through the activity's
 * Handler. Type 2 sets a permission row's selected state, and any other type fills an app list
 * dialog. Both of those touch views, so they must run on the main thread.
 */
package app.listener;

import android.os.Message;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.bean.OrderPayAliBean;
import com.talritor.lockphone.view.activity.PayActivity;
import com.talritor.lockphone.view.activity.PayOpenLockActivity;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;

import java.util.ArrayList;
import java.util.Map;

import app.dialog.SelectAppDialog;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class DelayedTask implements Runnable {

    /**
     * Picks the branch in run: 0, 1, 2, or any other value for the default. target and data must
     * match that branch's casts, or run throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object data;

    public DelayedTask(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                PayActivity activity = (PayActivity) target;
                OrderPayAliBean orderPayAliBean = (OrderPayAliBean) data;

                Map<String, String> map = new PayTask(activity).payV2(orderPayAliBean.getOrder_info(), true);
                Message msg = new Message();
                msg.what = activity.PAY_RESULT_MSG;
                msg.obj = map;
                //生成的msg数据发送到handler
                activity.payHandler.sendMessage(msg);
                break;
            case 1:
                PayOpenLockActivity activity2 = (PayOpenLockActivity) target;
                OrderPayAliBean orderPayAliBean2 = (OrderPayAliBean) data;
                Map<String, String> map2 = new PayTask(activity2).payV2(orderPayAliBean2.getOrder_info(), true);
                Message msg2;
                // Statuses 5000 and 4000 are matched case-insensitively as strings. Either one
                // ends the task without posting a message, so the activity hears nothing for those
                // outcomes.
                if (StringsKt.equals(map2.get("resultStatus"), "5000", false) || StringsKt.equals(map2.get("resultStatus"), "4000", false)) {
                    return;
                }

                msg2 = new Message();
                // Every other status is posted under successCode with the full map, not only a
                // success.
                msg2.what = activity2.successCode;
                msg2.obj = map2;
                activity2.resultHandler.sendMessage(msg2);
                break;
            case 2:
                PermissionApplyActivity activity3 = (PermissionApplyActivity) target;
                Ref.BooleanRef cellGranted = (Ref.BooleanRef) data;
                activity3.getBinding().cellView.setSelected(cellGranted.element);
                break;
            // Any type other than 0, 1 or 2 lands here. The progress bar is hidden even when
            // appAdapter is null and no list is submitted.
            default:
                SelectAppDialog dialog = (SelectAppDialog) target;
                ArrayList appDatas = (ArrayList) data;
                dialog.binding.progressBar.setVisibility(View.GONE);
                BaseQuickAdapter adapter = dialog.appAdapter;
                if (adapter != null) {
                    adapter.submitList(appDatas);
                }
                break;
        }
    }
}
