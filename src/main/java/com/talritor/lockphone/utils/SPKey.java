/*
 * Holds constant key strings for storing and reading app data, grouped by area: app list, review
 * and ad flags, login and custody info, lock settings and statistics, and task hiding. A few
 * constants are not keys but default values that go with the key just before them.
 */
package com.talritor.lockphone.utils;

public final class SPKey {

    /**
     * The constructor is private, so INSTANCE is the only object. The fields are static and can be
     * read without it.
     */
    public static final SPKey INSTANCE = new SPKey();
    private SPKey() {
    }
    public final static String spKeyApplist = "spKeyApplist";
    public final static String spKeyBooleanComment = "spKeyBooleanComment";
    public final static String spKeyBooleanClick= "spKeyBooleanClick";
    public final static String spKeyBooleanAd= "spKeyBooleanAd";


    public final static String spKeyIsComment = "spKeyIsComment";
    public final static String spKeyIsCommentQQ = "spKeyIsCommentQQ";
    public final static String spKeyIsCommentWX = "spKeyIsCommentWX";
    public final static String spKeyCommentCount = "spKeyCommentCount";
    public final static String spKeyCommentSuccess = "spKeyCommentSuccess";
    public final static String spKeyFirstSplash = "spKeyFirstSplash";
    //登录信息
    public final static String LOCK_INFO_BEAN = "lockInfoBean";
    public final static String spKeyLoginBean = "spKeyLoginBean";
    /**
     * The value string is spKeyCustodyInfo, not the constant's name. Code must use the constant,
     * and changing any value here changes which stored entry is read.
     */
    public final static String spKeyCustodyTotalInfo = "spKeyCustodyInfo";
    public final static String spKeyCustodyInfoList = "spKeyCustodyInfoList";

    //锁机信息
    public final static String spKeyLockOveralStyle = "spKeyLockOveralStyle";
    /**
     * This constant, spKeyLockBackgroundMusicDefault and spKeyLockOpenPassword_Default are values
     * paired with the key just above each, not key names themselves.
     */
    public final static String spKeyLockOveralStyleDefault = "暂别手机，专注自律";
    public final static String spKeyLockBackgroundImage = "spKeyLockBackgroundImage";
    public final static String spKeyLockBackgroundImageLocal = "spKeyLockBackgroundImageLocal";
    public final static String spKeyLockBackgroundMusic = "spKeyLockBackgroundMusic";
    public final static String spKeyLockBackgroundMusicDefault = "无";
    public final static String spKeyLockOpenPassword = "spKeyLockOpenPassword";
    public final static String spKeyLockOpenPassword_Default = "123456";
    public final static String spKeyLockOpenPassword_Content = "spKeyLockOpenPassword_Content";
    public final static String spKeyLockStartTime = "spKeyLockStartTime";
    public final static String spKeyLockCountTime = "spKeyLockCountTime";
    public final static String spKeyLockDayNumber = "spKeyLockDayNumber";
    public final static String spKeyLockAmount = "spKeyLockAmount";
    public final static String spKeyLockOpenAmountCount = "spKeyLockOpenAmountCount";
    public final static String spKeyLockTipStart = "spKeyLockTipStart";
    public final static String spKeyLockTipDown = "spKeyLockTipDown";
    public final static String spKeyLockTipDown_Time = "spKeyLockTipDown_Time";
    public final static String spKeyLockTipDown_Name = "spKeyLockTipDown_Name";
    public final static String spKeyLockRecordList = "spKeyLockRecordList";
    public final static String spKeyLockLastRecord = "spKeyLockLastRecord";
    public final static String spKeyTodayLockCount = "spKeyTodayLockCount";
    public final static String spKeyLockLastLockCount = "spKeyLockLastLockCount";
    public final static String spKeyLockLastRecordDuration = "spKeyLockLastRecordDuration";
    public final static String spKeyLockThisWeekDuration = "spKeyLockThisWeekDuration";
    /**
     * Unlike its neighbours this name has no Key part, but its value still matches its name like
     * the rest.
     */
    public final static String spLockEffectiveDayCount = "spLockEffectiveDayCount";
    public final static String spKeyLockLastWeekDuration = "spKeyLockLastWeekDuration";
    public final static String spKeyLockDataList = "spKeyLockDataList";

    public final static String spKeyLockImageBg = "spKeyLockImageBg";
    public final static String spKeyLockMusicBg = "spKeyLockMusicBg";
    /**
     * The name and the value share the spelling Frist, so they must be kept in step.
     */
    public final static String spKeyLockMusicFrist = "spKeyLockMusicFrist";


    //任务隐藏
    public final static String spKeyTaskHide = "spKeyTaskHide";

}
