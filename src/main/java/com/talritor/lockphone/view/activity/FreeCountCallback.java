/*
 * Stores the free count returned by the server as an integer preference under the lock effective
 * day count key. Errors and responses without data leave the stored value unchanged.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.net.ApiObserver;

import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.FreeCountBean;
import com.talritor.lockphone.utils.SpUtils;

public final class FreeCountCallback extends ApiObserver<FreeCountBean> {
    @Override // ApiObserver
    public final void onError(String s) {
    }

    @Override // ApiObserver
    public final void onSuccess(ApiResponse<FreeCountBean> apiResponse) {
        FreeCountBean data = apiResponse.getData();
        if (data != null) {
            SpUtils.INSTANCE.put("spLockEffectiveDayCount", Integer.valueOf(data.getTimes()));
        }
    }
}
