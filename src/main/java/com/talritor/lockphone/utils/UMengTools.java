/*
 * Wraps the Umeng analytics SDK with event-id constants, SDK pre-initialization and
 * initialization, and two event-reporting helpers. Both init paths look up the channel afresh
 * through getChannelName, which reads it from the app's manifest metadata.
 */
package com.talritor.lockphone.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public final class UMengTools {

    public static final UMengTools INSTANCE = new UMengTools();
    private UMengTools() {
    }

    /**
     * Event ids meant to be passed as mKeyId to the reporting helpers below.
     */
    public static final String UM_Instructionsforuse="Instructionsforuse";

    public static final String UM_REWARD_SIGN="POINTS_FOR_SIGN";
    public static final String UM_REWARD_WATCH="POINTS_FOR_WATCH";
    public static final String UM_LOGIN_QQ="qqlogon";
    public static final String UM_LOGIN_WX="wechatlogon";

    public static final String UM_SHARE_WX="wechatsharefriend";
    public static final String UM_SHARE_FRIEND="wechatsharespace";
    public static final String UM_SHARE_QQ="QQshareFriend";
    public static final String UM_SHARE_ZONE="00sharespace";

    public static final String UM_SHARE_WETACH_GROUP="wechatsharegroup";
    public static final String UM_SHARE_QQ_GROUP="QQsharegroup";

    public static final String APP_LOCK_SINGLE="APP_LOCK_SINGLE";

    public static final String UM_GOOD="EVENT_GOOD_IDEA";
    private static final String getChannelName(Context mContext){
        // This fallback is returned when the package lookup throws or the app has no metadata
        // bundle. If the bundle exists but lacks the key, String.valueOf turns the null into the
        // text "null".
        String channelName ="UMENG_CHANNEL";
        try {
            PackageManager packageManager = mContext.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    mContext.getPackageName(), PackageManager.GET_META_DATA);

            if (null != applicationInfo.metaData) {
                channelName = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelName;
    }

    public final void preInit(Context mContext){
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", getChannelName(mContext));
        //设置页面收集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
    }
    public static final void umInit(Context mContext){
        //初始化
        UMConfigure.init(mContext, "YOUR_UMENG_APP_KEY", getChannelName(mContext),
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static final void singleMobClick(Context mContext,String mKeyId){
        // The event id is also sent as the event's label value.
        MobclickAgent.onEvent(mContext, mKeyId, mKeyId);
    }
    public final void mapMobClick(Context mContext,String mKeyId,String question,String phone){
        // Attributes go under the fixed keys QUESTION and PHONE. A null argument is stored as a
        // null value, since HashMap accepts nulls.
        Map<String, Object> map = new HashMap<>();
        map.put("QUESTION", question);
        map.put("PHONE", phone);
        MobclickAgent.onEventObject(mContext, mKeyId, map);
    }


}
