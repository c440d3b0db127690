/*
 * Shows short or long toasts from the application context. The last toast is kept in one static
 * field that both methods share.
 */
package com.talritor.lockphone.utils;

import android.widget.Toast;

import com.talritor.lockphone.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtil {

    public static final ToastUtil INSTANCE = new ToastUtil();

    private static Toast mToast;

    private ToastUtil() {
    }

    public static void showToast(CharSequence text) {
        BaseApplication context = BaseApplication.instance;
        Intrinsics.checkNotNull(context);
        // Cancelling the previous toast first means rapid calls replace the message instead of
        // queuing behind it.
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        if (mToast != null) {
            mToast.show();
        }
    }


    public void showToastLong(CharSequence text) {
        BaseApplication context = BaseApplication.instance;
        Intrinsics.checkNotNull(context);
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        if (mToast != null) {
            mToast.show();
        }
    }

}
