/*
 * Mutable holder for one app's entry: its display name, its package name, an hour and minute pair,
 * and a used-time count. The count is not part of the constructor and is set separately. The name
 * and package are checked for null in the constructor and in their setters, so they never hold
 * null.
 */
package com.talritor.lockphone.bean;

import kotlin.jvm.internal.Intrinsics;

public final class AppCustodyInfoBean {

    private String appName;
    private String pkgName;
    private int hour;
    private int minute;
    /**
     * The constructor does not take this value, so it stays 0 until setmUsedTime is called.
     */
    private long mUsedTime;

    /**
     * hour and minute are stored without range checks, so any int is accepted.
     */
    public AppCustodyInfoBean(String appName, String pkgName, int hour, int minute) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(pkgName, "pkgName");
        this.appName = appName;
        this.pkgName = pkgName;
        this.hour = hour;
        this.minute = minute;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.appName = str;
    }

    public final String getPkgName() {
        return this.pkgName;
    }

    public final void setPkgName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.pkgName = str;
    }

    public final int getHour() {
        return this.hour;
    }

    public final void setHour(int i) {
        this.hour = i;
    }

    public final int getMinute() {
        return this.minute;
    }

    public final void setMinute(int i) {
        this.minute = i;
    }

    public final long getmUsedTime() {
        return this.mUsedTime;
    }

    public final void setmUsedTime(long j) {
        this.mUsedTime = j;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // mUsedTime is printed as a raw long, without formatting.
        sb.append("AppCustodyInfoBean{appName='").append(this.appName).append("', pkgName='").append(this.pkgName).append("', hour=").append(this.hour).append(", minute=").append(this.minute).append(", mUsedTime=").append(this.mUsedTime).append('}');
        return sb.toString();
    }
}
