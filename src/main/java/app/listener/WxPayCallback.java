/*
 * Sends a payment request for PayOpenLockActivity from a successful order reply. It sets the
 * static payPending flag and stores the order number on the activity. It then copies each
 * order-info field into a PayReq and sends it through BaseApplication.wxApi. Failures show a
 * pay-failure toast with the response code or the error text.
 */
package app.listener;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.OrderInfoBean;
import com.talritor.lockphone.bean.OrderPayWxBean;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.PayOpenLockActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.talritor.lockphone.net.ApiObserver;

public class WxPayCallback extends ApiObserver<OrderPayWxBean> {
    public final PayOpenLockActivity activity;

    public WxPayCallback(PayOpenLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<OrderPayWxBean> response) {
        if (response.isSuccess()) {
            // payPending is static, so it is shared by every PayOpenLockActivity instance and
            // outlives this one. It is set before the data is checked, so a reply without order
            // info still marks payment pending.
            PayOpenLockActivity.payPending = true;
            OrderPayWxBean bean = response.getData();
            OrderInfoBean orderInfo = bean != null ? bean.getOrder_info() : null;
            // getData() is read again here. A null bean sets orderNo to null and overwrites any
            // earlier value.
            activity.orderNo = response.getData() != null ? response.getData().getOrder_no() : null;
            if (orderInfo != null) {
                PayReq req = new PayReq();
                req.appId = orderInfo.getAppid();
                req.partnerId = orderInfo.getPartnerid();
                req.prepayId = orderInfo.getPrepayid();
                req.nonceStr = orderInfo.getNoncestr();
                req.timeStamp = orderInfo.getTimestamp();
                req.packageValue = orderInfo.getPackage();
                req.sign = orderInfo.getSign();
                req.extData = "app data";
                if (BaseApplication.wxApi != null)
                    BaseApplication.wxApi.sendReq(req);
            }
        } else {
            ToastUtil.INSTANCE.showToast(activity.getString(R.string.pay_fail) + " " + response.getCode());
        }
    }

    @Override
    public void onError(String error) {
        ToastUtil.INSTANCE.showToast(activity.getString(R.string.pay_fail) + " " + error);
    }
}
