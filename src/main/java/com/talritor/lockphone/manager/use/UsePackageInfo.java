/*
 * Holds one package's name, display label and used time, and only the time can change after
 * construction.
 */
package com.talritor.lockphone.manager.use;

/**
 * One app's foreground time of today, as UseTimeDataManager computes it (ms).
 */
public final class UsePackageInfo {
    private String mPackageName;
    private String mAppName;
    private long mUsedTime;

    public UsePackageInfo(String packageName, String appName, long usedTime) {
        this.mPackageName = packageName;
        this.mAppName = appName;
        this.mUsedTime = usedTime;
    }

    public final String getmPackageName() {
        return this.mPackageName;
    }

    public final String getmAppName() {
        return this.mAppName;
    }

    public final long getmUsedTime() {
        return this.mUsedTime;
    }

    /**
     * Overwrites the stored time instead of adding to it, so a caller that sums usage must add the
     * old value itself.
     */
    public final void setmUsedTime(long j) {
        this.mUsedTime = j;
    }
}
