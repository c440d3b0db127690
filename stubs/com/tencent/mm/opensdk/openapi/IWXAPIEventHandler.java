// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPIEventHandler of the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android,
// whose classes fail the JVM's bytecode verifier here).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
