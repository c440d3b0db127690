/*
 * Observer for the order request on the payment screen. A failure shows a toast with the message.
 * A success records the order number on the activity and starts the payment.
 */
package app.listener;

import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.OrderPayAliBean;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.PayActivity;

import com.talritor.lockphone.net.ApiObserver;

public final class OrderApiCallback extends ApiObserver<OrderPayAliBean> {
    public final PayActivity activity;

    public OrderApiCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        ToastUtil.INSTANCE.showToast("获取订单信息失败 " + message);
    }

    @Override
    public void onSuccess(ApiResponse<OrderPayAliBean> response) {
        OrderPayAliBean data = response.getData();
        if (data != null) {
            this.activity.orderNo = data.getOrder_no();
            // Type 0 runs the blocking Alipay call, and the new Thread keeps it off the main
            // thread. A null data skips both steps.
            DelayedTask task = new DelayedTask(0, activity, data);
            (new Thread(task)).start();
        }

    }
}
