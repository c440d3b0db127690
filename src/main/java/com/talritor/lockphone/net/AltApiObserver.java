package com.talritor.lockphone.net;

import com.talritor.lockphone.bean.AltApiResponse;

public abstract class AltApiObserver<R> extends BaseObserver<AltApiResponse<R>> {
    public abstract void onFailure(String message);

    public abstract void onSuccess(AltApiResponse<R> data);

    @Override
    public final void onDataReceived(AltApiResponse<R> data) {
        if (data.isSuccess()) {
            onSuccess(data);
        } else {
            data.getCode();
            onFailure(data.getMsg());
        }
    }
}
