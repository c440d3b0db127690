package com.talritor.lockphone.net;

import com.talritor.lockphone.bean.ApiResponse_b;

public abstract class AltApiObserver<R> extends BaseObserver<ApiResponse_b<R>> {
    public abstract void onFailure(String message);

    public abstract void onSuccess(ApiResponse_b<R> data);

    @Override
    public final void onDataReceived(ApiResponse_b<R> data) {
        if (data.isSuccess()) {
            onSuccess(data);
        } else {
            data.getCode();
            onFailure(data.getMsg());
        }
    }
}
