/*
 * Routes each response whose body has ApiBodyResponse shape to onSuccess when isSuccess holds,
 * otherwise to onFailure with the response message.
 */
package com.talritor.lockphone.net;

import com.talritor.lockphone.bean.ApiBodyResponse;

public abstract class AltApiObserver<R> extends BaseObserver<ApiBodyResponse<R>> {
    public abstract void onFailure(String message);

    public abstract void onSuccess(ApiBodyResponse<R> data);

    @Override
    public final void onDataReceived(ApiBodyResponse<R> data) {
        if (data.isSuccess()) {
            onSuccess(data);
        } else {
            data.getCode();
            onFailure(data.getMsg());
        }
    }
}
