/*
 * Serializable lock rule whose lockType is set by the constructor used. Type 0 is a single start
 * time. Type 1 adds a loop count, an interval and a repeat flag. Type 2 adds an end time and
 * selected weekdays. Fields a constructor does not take keep their defaults: 0, false, a null
 * array and an empty id. isLock is true unless DateUtil finds lastLockLong to be today, so setting
 * lastLockLong to a time today makes isLock false until the day changes.
 */
package com.talritor.lockphone.bean;

import com.talritor.lockphone.utils.DateUtil;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LockInfoBean implements Serializable {

    private String name;
    /**
     * The id starts as an empty string rather than null, and setId rejects null, so getId never
     * returns null.
     */
    private String id = "";

    /**
     * setLockType changes only this field and does not touch the fields that belong to each type.
     */
    private int lockType;

    private int endHour;

    private int endMinute;

    private int lockHour;

    private int lockMinute;

    private int loopCount;

    private long intervalTime;

    private boolean isRepeat;

    /**
     * This array is null unless the weekday constructor or setSelectedWeek supplies it. Its length
     * is not checked, and since it holds Boolean objects, its entries may also be null.
     */
    private Boolean[] selectedWeek;
    private long lastLockLong;

    public LockInfoBean(String name, int lockHour, int lockMinute) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.lockHour = lockHour;
        this.lockMinute = lockMinute;
        this.lockType = 0;
    }

    /**
     * The loop-mode constructor leaves endHour, endMinute and selectedWeek unset.
     */
    public LockInfoBean(String name, int lockHour, int lockMinute, int loopCount, long intervalTime, boolean isRepeat) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.lockHour = lockHour;
        this.lockMinute = lockMinute;
        this.lockType = 1;
        this.loopCount = loopCount;
        this.intervalTime = intervalTime;
        this.isRepeat = isRepeat;
    }

    /**
     * The weekday constructor keeps the caller's array itself, so later changes to that array show
     * up here. loopCount and intervalTime stay 0.
     */
    public LockInfoBean(String name, int lockHour, int lockMinute, int endHour, int endMinute, Boolean[] selectedWeek, boolean isRepeat) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(selectedWeek, "selectedWeek");
        this.name = name;
        this.lockHour = lockHour;
        this.lockMinute = lockMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.lockType = 2;
        this.selectedWeek = selectedWeek;
        this.isRepeat = isRepeat;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    public final int getLockType() {
        return this.lockType;
    }

    public final void setLockType(int i) {
        this.lockType = i;
    }

    public final int getLoopCount() {
        return this.loopCount;
    }

    public final void setLoopCount(int i) {
        this.loopCount = i;
    }

    public final int getLockHour() {
        return this.lockHour;
    }

    public final void setLockHour(int i) {
        this.lockHour = i;
    }

    public final int getLockMinute() {
        return this.lockMinute;
    }

    public final void setLockMinute(int i) {
        this.lockMinute = i;
    }

    public final int getEndHour() {
        return this.endHour;
    }

    public final void setEndHour(int i) {
        this.endHour = i;
    }

    public final int getEndMinute() {
        return this.endMinute;
    }

    public final void setEndMinute(int i) {
        this.endMinute = i;
    }

    public final long getIntervalTime() {
        return this.intervalTime;
    }

    public final void setIntervalTime(long j) {
        this.intervalTime = j;
    }

    public final boolean isRepeat() {
        return this.isRepeat;
    }

    public final void setRepeat(boolean z) {
        this.isRepeat = z;
    }

    /**
     * isLock is computed each time rather than stored, so it turns true again once lastLockLong is
     * no longer today.
     */
    public final boolean isLock() {
        return !DateUtil.INSTANCE.IsToday(this.lastLockLong);
    }


    public final long getLastLockLong() {
        return this.lastLockLong;
    }

    public final void setLastLockLong(long j) {
        this.lastLockLong = j;
    }

    public final Boolean[] getSelectedWeek() {
        return this.selectedWeek;
    }

    /**
     * This setter accepts null, unlike the weekday constructor, which checks selectedWeek.
     */
    public final void setSelectedWeek(Boolean[] boolArr) {
        this.selectedWeek = boolArr;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // isLock is worked out at print time and lastLockLong is formatted through DateUtil.
        // Arrays.toString prints null when selectedWeek is missing.
        sb.append("LockOneKeyBean{name='").append(this.name).append("'id='").append(this.id).append("', lockType=").append(this.lockType).append(", lockHour=").append(this.lockHour).append(", lockMinute=").append(this.lockMinute).append(", loopCount=").append(this.loopCount).append(", intervalTime=").append(this.intervalTime).append(", endHour=").append(this.endHour).append(", endMinute=").append(this.endMinute).append(", isRepeat=").append(this.isRepeat).append(", isLock=").append(isLock()).append(", lastLockLong=").append(DateUtil.INSTANCE.getDateString(this.lastLockLong, "yyyy-MM-dd HH:mm:ss")).append(", selectedWeek=").append(Arrays.toString(this.selectedWeek)).append('}');
        return sb.toString();
    }
}
