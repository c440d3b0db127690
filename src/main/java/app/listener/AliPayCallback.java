/*
 * Handles the server reply to a payment order request made from PayOpenLockActivity. It records
 * the order number and starts follow-up work on a new thread, or toasts the failure.
 */
package app.listener;

import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.OrderPayAliBean;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.PayOpenLockActivity;
import com.talritor.lockphone.net.ApiObserver;

public class AliPayCallback extends ApiObserver<OrderPayAliBean> {
    public final PayOpenLockActivity activity;

    public AliPayCallback(PayOpenLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<OrderPayAliBean> response) {
        OrderPayAliBean data = response.getData();
        // A reply without data is ignored, so no order number is stored and no thread starts.
        if (data != null) {
            activity.orderNo = data.getOrder_no();
            Thread thread = new Thread(new DelayedTask(1, activity, data));
            thread.start();
        }
    }

    @Override
    public void onError(String error) {
        ToastUtil.INSTANCE.showToast(activity.getString(R.string.pay_fail) + " " + error);
    }
}
