/*
 * Splits each non-null ApiResponse into onSuccess when isSuccess holds, otherwise into onError
 * with the response's message text.
 */
package com.talritor.lockphone.net;

import com.talritor.lockphone.bean.ApiResponse;

public abstract class ApiObserver<R> extends BaseObserver<ApiResponse<R>> {
    public abstract void onError(String message);

    public abstract void onSuccess(ApiResponse<R> data);

    @Override
    public final void onDataReceived(ApiResponse<R> data) {
        if (data.isSuccess()) {
            onSuccess(data);
        } else {
            data.getCode();
            onError(data.getMsg());
        }
    }
}
