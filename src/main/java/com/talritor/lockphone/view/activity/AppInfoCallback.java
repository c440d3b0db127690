/*
 * Handles the app-info response by copying three flags from its data into shared preferences,
 * where the splash screen later reads the ad flag. An error, or a response with no data, writes
 * nothing and keeps the values stored earlier.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.net.ApiObserver;

import com.talritor.lockphone.bean.ApiResponse;
import com.talritor.lockphone.bean.AppInfo;
import com.talritor.lockphone.utils.SpUtils;

public final class AppInfoCallback extends ApiObserver<AppInfo> {
    @Override // ApiObserver
    public final void onError(String s) {
    }

    @Override // ApiObserver
    public final void onSuccess(ApiResponse<AppInfo> apiResponse) {
        AppInfo data = apiResponse.getData();
        if (data != null) {
            SpUtils.INSTANCE.put("spKeyBooleanAd", Boolean.valueOf(data.getABooleanAd()));
            SpUtils.INSTANCE.put("spKeyBooleanComment", Boolean.valueOf(data.getABoolean()));
            SpUtils.INSTANCE.put("spKeyBooleanClick", data.getAClickLock());
        }
    }
}
