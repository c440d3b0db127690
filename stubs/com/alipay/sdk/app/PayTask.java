// Stand-in for com.alipay.sdk.app.PayTask of the Alipay SDK (com.alipay.sdk:alipaysdk-android). The real
// payV2 opens the Alipay app or its H5 page and blocks until the user pays; billing can't happen here, so
// it answers at once as unpaid: resultStatus "6001" (the user cancelled).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity mActivity;

    public PayTask(Activity activity) {
        mActivity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
