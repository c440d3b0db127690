/*
 * Shares a fixed title, summary and app-store link to QQ, Qzone, WeChat chats and WeChat Timeline.
 * The QQ methods reuse or lazily create the Tencent instance kept in BaseApplication and send a
 * share bundle with a listener; they fall back to the logging QqShareListener when no listener is
 * given. The WeChat methods build a webpage message with a 200×200 PNG thumbnail of the logo and
 * send it through BaseApplication.wxApi. They do nothing when wxApi is not set.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;

public final class ShareUtil {
    public static final ShareUtil INSTANCE = new ShareUtil();
    /**
     * This title and the summary below are shared by all four share methods.
     */
    public static final String shareTitle = "免费的摆脱手机控自律软件—锁手机";
    public static final String shareSummary = "我发现一个克服拖延症的神器，可以让你更专注的工作或学习，戒掉手机瘾！";
    /**
     * Single shared listener, used whenever a caller passes null to shareToQQ or shareToQzone.
     */
    public static final QqShareListener qqListener = new QqShareListener();

    /** Default QQ share listener that only logs the outcome. */
    public static final class QqShareListener implements IUiListener {
        @Override // com.tencent.tauth.IUiListener
        public final void onCancel() {
            LogUtil.INSTANCE.i("IUiListener  onCancel");
        }

        @Override // com.tencent.tauth.IUiListener
        public final void onComplete(Object response) {
            LogUtil.INSTANCE.i("IUiListener  onComplete  分享成功  ");
        }

        @Override // com.tencent.tauth.IUiListener
        public final void onError(UiError e) {
            // Logs the detail, then the code and the message; the code and message are appended
            // with no separator between them.
            StringBuilder sb = new StringBuilder();
            sb.append("IUiListener  onError  -----");
            sb.append(e.errorDetail);
            sb.append("-----");
            sb.append(e.errorCode);
            sb.append(e.errorMessage);
            LogUtil.INSTANCE.i(sb.toString());
        }

        @Override // com.tencent.tauth.IUiListener
        public final void onWarning(int warning) {
            StringBuilder sb = new StringBuilder();
            sb.append("IUiListener  onWarning  ");
            sb.append(warning);
            LogUtil.INSTANCE.i(sb.toString());
        }
    }

    /**
     * Creates the Tencent instance on the first call and stores it in BaseApplication.tencent, so
     * later QQ and Qzone shares reuse it. setIsPermissionGranted(true) is called on both paths
     * before the instance is used.
     */
    public static void shareToQQ(Activity context, IUiListener iUiListener) {
        Context applicationContext = context.getApplicationContext();
        Tencent tencent = BaseApplication.tencent;
        if (tencent == null) {
            Tencent.setIsPermissionGranted(true);
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext);
            BaseApplication.tencent = tencent;
        } else {
            Tencent.setIsPermissionGranted(true);
        }
        // If createInstance gives back null, the user sees a toast and nothing is shared.
        // BaseApplication.tencent then stays null, so the next call tries again.
        if (tencent == null) {
            ToastUtil.INSTANCE.showToast("QQ分享初始化失败");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareTitle);
        bundle.putString("summary", shareSummary);
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.talritor.lockphone");
        bundle.putString("appName", AppUtil.INSTANCE.getAppName(context));
        // A null listener falls back to the logging qqListener, so results are still recorded.
        IUiListener qqListener = iUiListener == null ? ShareUtil.qqListener : iUiListener;
        tencent.shareToQQ(context, bundle, qqListener);
    }

    /**
     * Same setup and bundle as shareToQQ; only the final SDK call differs, sending to Qzone
     * instead.
     */
    public static void shareToQzone(Activity context, IUiListener iUiListener) {
        Context applicationContext = context.getApplicationContext();
        Tencent tencent = BaseApplication.tencent;
        if (tencent == null) {
            Tencent.setIsPermissionGranted(true);
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext);
            BaseApplication.tencent = tencent;
        } else {
            Tencent.setIsPermissionGranted(true);
        }
        if (tencent == null) {
            ToastUtil.INSTANCE.showToast("QQ分享初始化失败");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareTitle);
        bundle.putString("summary", shareSummary);
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.talritor.lockphone");
        bundle.putString("appName", AppUtil.INSTANCE.getAppName(context));
        IUiListener qqListener = iUiListener == null ? ShareUtil.qqListener : iUiListener;
        tencent.shareToQzone(context, bundle, qqListener);
    }

    /**
     * Encodes the bitmap as PNG and then recycles it, so the caller must not use that bitmap
     * afterwards.
     */
    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        bitmap.recycle();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // A failure to close the in-memory stream is only printed; the bytes were already copied
        // out and are still returned.
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    /**
     * Decodes the share logo, scales it to 200×200 for the thumbnail, and sends a webpage message
     * to a WeChat chat. If the logo cannot be decoded, it throws IllegalStateException before
     * anything is sent.
     */
    public static void shareToWeChatFriend(Activity context) {
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        wXWebpageObject.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.talritor.lockphone";
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_gray_share_logo);
        Bitmap createScaledBitmap = decodeResource == null ? null : Bitmap.createScaledBitmap(decodeResource, 200, 200, true);
        if (createScaledBitmap == null) {
            throw new IllegalStateException("Failed to create scaled bitmap");
        }
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
        wXMediaMessage.title = shareTitle;
        wXMediaMessage.description = shareSummary;
        wXMediaMessage.thumbData = toPngBytes(createScaledBitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds, so two requests built in the
        // same millisecond share one id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wXMediaMessage;
        // 0: chat session
        req.scene = 0;
        // With no WeChat API registered, the method returns silently. The message is built but
        // never sent, and no toast is shown, unlike the QQ path.
        IWXAPI iwxapi = BaseApplication.wxApi;
        if (iwxapi == null) {
            return;
        }
        iwxapi.sendReq(req);
    }

    /**
     * Identical to shareToWeChatFriend except for the scene, which targets the Timeline.
     */
    public static void shareToWeChatTimeline(Activity context) {
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        wXWebpageObject.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.talritor.lockphone";
        Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_gray_share_logo);
        Bitmap createScaledBitmap = decodeResource == null ? null : Bitmap.createScaledBitmap(decodeResource, 200, 200, true);
        if (createScaledBitmap == null) {
            throw new IllegalStateException("Failed to create scaled bitmap");
        }
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
        wXMediaMessage.title = shareTitle;
        wXMediaMessage.description = shareSummary;
        wXMediaMessage.thumbData = toPngBytes(createScaledBitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wXMediaMessage;
        // 1: timeline
        req.scene = 1;
        IWXAPI iwxapi = BaseApplication.wxApi;
        // Same silent return as the chat share when wxApi is unset.
        if (iwxapi == null) {
            return;
        }
        iwxapi.sendReq(req);
    }
}
