/*
 * Logging helpers with a fixed default tag: each one-argument method forwards to its two-argument
 * form with LOG_TAG, and every two-argument method rejects a null tag or message through
 * Intrinsics. The d, e, v and w forms then slice any message longer than LOG_MAX_LENGTH into
 * consecutive pieces of that size plus a shorter tail, while messages at or under the limit are
 * not sliced. The class holds no mutable state.
 */
package com.talritor.lockphone.utils;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

/**
 * 日志工具类，按级别分方法，超过3000个字符的日志按段切分
 */
public final class LogUtil {

    public static final LogUtil INSTANCE = new LogUtil();

    /**
     * Set in the static block below; it is the tag every one-argument method passes on.
     */
    private static final String LOG_TAG;

    /**
     * Slice size in characters; a message must be strictly longer than this before it is cut.
     */
    private static final int LOG_MAX_LENGTH;


    private LogUtil() {
    }

    static {
        LOG_TAG = "LogUtil";
        LOG_MAX_LENGTH = 3000;
    }

    public final String getLOG_TAG() {
        return LOG_TAG;
    }

    /**
     * Both showLog overloads take their arguments without any null check.
     */
    public final void showLog(String msg) {
    }

    public final void showLog(String tag, String msg) {
    }

    /**
     * Static, unlike d, e, v and w, so it can be called on the class without INSTANCE.
     */
    public static final void i(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        i(LOG_TAG, msg);
    }

    /**
     * Checks only that tag and msg are non-null; no slicing is done at this level.
     */
    public static final void i(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public final void d(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        d(LOG_TAG, msg);
    }

    public final void d(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Worked case: a 7500-character message gives 7500 / 3000 = 2 full slices, [0,3000) and
        // [3000,6000), then the remainder 1500 yields a tail [6000,7500). Exactly 6000 characters
        // gives two slices and no tail; exactly 3000 skips the branch.
        int msgLength = msg.length();
        if (msgLength > LOG_MAX_LENGTH) {
            int numOfLogLines = msgLength / LOG_MAX_LENGTH;
            for (int i = 0; i < numOfLogLines; i++) {
                int startIndex = i * LOG_MAX_LENGTH;
                // The end index never passes msgLength because i stays below msgLength /
                // LOG_MAX_LENGTH.
                String logLine = msg.substring(startIndex, LOG_MAX_LENGTH + startIndex);
                Intrinsics.checkNotNullExpressionValue(logLine, "substring(...)");
            }
            // Skipped when the length is an exact multiple of the limit, so no empty tail slice is
            // made.
            if ((msgLength % LOG_MAX_LENGTH) > 0) {
                int startIndex2 = numOfLogLines * LOG_MAX_LENGTH;
                String logLine = msg.substring(startIndex2, msgLength);
                Intrinsics.checkNotNullExpressionValue(logLine, "substring(...)");
            }
        }
    }

    public final void e(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        e(LOG_TAG, msg);
    }

    public final void e(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Same slicing steps as d, with the same bounds and worked case.
        int msgLength = msg.length();
        if (msgLength > LOG_MAX_LENGTH) {
            int numOfLogLines = msgLength / LOG_MAX_LENGTH;
            for (int i = 0; i < numOfLogLines; i++) {
                int startIndex = i * LOG_MAX_LENGTH;
                String logLine = msg.substring(startIndex, LOG_MAX_LENGTH + startIndex);
                Intrinsics.checkNotNullExpressionValue(logLine, "substring(...)");
            }
            if ((msgLength % LOG_MAX_LENGTH) > 0) {
                int startIndex2 = numOfLogLines * LOG_MAX_LENGTH;
                String logLine = msg.substring(startIndex2, msgLength);
                Intrinsics.checkNotNullExpressionValue(logLine, "substring(...)");
            }
        }
    }

    public final void v(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        v(LOG_TAG, msg);
    }

    /**
     * SuppressLint only silences the lint indentation check; the body matches d.
     */
    @SuppressLint({"SuspiciousIndentation"})
    public final void v(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        int msgLength = msg.length();
        if (msgLength > LOG_MAX_LENGTH) {
            int numOfLogLines = msgLength / LOG_MAX_LENGTH;
            for (int i = 0; i < numOfLogLines; i++) {
                int startIndex = i * LOG_MAX_LENGTH;
                String logLine = msg.substring(startIndex, LOG_MAX_LENGTH + startIndex);
                Intrinsics.checkNotNullExpressionValue(logLine, "substring(...)");
            }
            if ((msgLength % LOG_MAX_LENGTH) > 0) {
                int startIndex2 = numOfLogLines * LOG_MAX_LENGTH;
                String logLine = msg.substring(startIndex2, msgLength);
                Intrinsics.checkNotNullExpressionValue(logLine, "substring(...)");
            }
        }
    }

    public final void w(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        w(LOG_TAG, msg);
    }

    /**
     * Same slicing as d; a change to the slice rule has to be made in all four copies to keep them
     * in step.
     */
    public final void w(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        int msgLength = msg.length();
        if (msgLength > LOG_MAX_LENGTH) {
            int numOfLogLines = msgLength / LOG_MAX_LENGTH;
            for (int i = 0; i < numOfLogLines; i++) {
                int startIndex = i * LOG_MAX_LENGTH;
                String logLine = msg.substring(startIndex, LOG_MAX_LENGTH + startIndex);
                Intrinsics.checkNotNullExpressionValue(logLine, "substring(...)");
            }
            if ((msgLength % LOG_MAX_LENGTH) > 0) {
                int startIndex2 = numOfLogLines * LOG_MAX_LENGTH;
                String logLine = msg.substring(startIndex2, msgLength);
                Intrinsics.checkNotNullExpressionValue(logLine, "substring(...)");
            }
        }
    }
}
