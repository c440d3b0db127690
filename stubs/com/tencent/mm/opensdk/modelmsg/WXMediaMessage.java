// Stand-in for com.tencent.mm.opensdk.modelmsg.WXMediaMessage of the WeChat open SDK (com.tencent.mm.opensdk:wechat-sdk-android,
// whose classes fail the JVM's bytecode verifier here): a message to share.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public interface IMediaObject {
        int type();

        boolean checkArgs();
    }

    public WXMediaMessage() {
        this(null);
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
