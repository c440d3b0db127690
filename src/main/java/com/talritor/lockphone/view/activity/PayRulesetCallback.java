/*
 * Handles the result of a payment request for PayActivity. On success it sets the v_t value,
 * converted to long, and the VIP flag on the activity's login bean, saves the bean to preferences,
 * notifies the static VIP listener and shows a dialog with a close listener built from the
 * activity. On error it shows the error text in the same dialog with no close listener.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.net.ApiObserver;
import app.listener.PayCloseListener;

import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.bean.PayRulsetBean;
import com.talritor.lockphone.utils.ConvertUtil;
import com.talritor.lockphone.utils.SpUtils;

public final class PayRulesetCallback extends ApiObserver<PayRulsetBean> {
    public final PayActivity activity;

    public PayRulesetCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override // ApiObserver
    public final void onError(String s) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        this.activity.showPayDialog(String.valueOf(s), null);
    }

    @Override // ApiObserver
    public final void onSuccess(ApiResponse<PayRulsetBean> apiResponse) {
        PayRulsetBean data = apiResponse.getData();
        if (data != null) {
            PayActivity payActivity = this.activity;
            LoginSaveBean loginBean = payActivity.loginBean;
            if (loginBean != null) {
                loginBean.setV_t(ConvertUtil.INSTANCE.convertToLong(data.getV_t()));
            }
            LoginSaveBean loginBean2 = payActivity.loginBean;
            if (loginBean2 != null) {
                loginBean2.setVIP(true);
            }
            SpUtils.INSTANCE.put("spKeyLoginBean", payActivity.loginBean);
            PayActivity.VipStatusListener currentVipListener = PayActivity.vipListener;
            if (currentVipListener != null) {
                currentVipListener.onVipChanged(true);
            }
            payActivity.showPayDialog("\u652f\u4ed8\u6210\u529f", new PayCloseListener(payActivity, 1));
        }
    }
}
