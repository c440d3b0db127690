// Stand-in for com.tencent.mm.opensdk.constants.ConstantsAPI of the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android,
// whose classes fail the JVM's bytecode verifier here): the command types.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
