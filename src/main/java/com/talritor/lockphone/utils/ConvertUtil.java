/*
 * Turns strings and numbers into values and display text: the parse methods fall back to a default
 * instead of throwing, while the format methods build a fresh DecimalFormat or NumberFormat on
 * each call and keep no shared state.
 */
package com.talritor.lockphone.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * 数据类型转换工具类
 */
public final class ConvertUtil {

    public static final ConvertUtil INSTANCE = new ConvertUtil();

    private ConvertUtil() {
    }


    /**
     * Returns 0 for empty text or anything Integer.parseInt rejects, including values past the int
     * range such as "2147483648", so 0 can't be told apart from the input "0".
     */
    public static final int convertToInt(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        if (!TextUtils.isEmpty(number)) {
            try {
                return Integer.parseInt(number);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * Same fallback rule, but the caller picks the failure value, e.g. ("abc", -1) gives -1.
     */
    public final int convertToInt(String number, int errInt) {
        Intrinsics.checkNotNullParameter(number, "number");
        if (!TextUtils.isEmpty(number)) {
            try {
                return Integer.parseInt(number);
            } catch (Exception e) {
            }
        }
        return errInt;
    }

    public final long convertToLong(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        if (!TextUtils.isEmpty(number)) {
            try {
                return Long.parseLong(number);
            } catch (Exception e) {
            }
        }
        return 0;
    }


    /**
     * Only 0 to 9 get a leading zero, e.g. 7 gives "07"; -3 and 12 come back unchanged.
     */
    public final String convertTwoDigits(int n) {
        int needsPadding = 0;
        if (n >= 0 && n < 10) {
            needsPadding = 1;
        }
        if (needsPadding != 0) {
            DecimalFormat decimalFormat = new DecimalFormat("00");
            return decimalFormat.format(n);
        }
        return String.valueOf(n);
    }


    /**
     * 精确到小数点后两位
     */
    public final String keepDecimals(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }

    /**
     * 数字金额转换成人民币货币格式
     */
    public final String getMoneyType(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CHINA);
        // Unlike the convert methods, a non-numeric string here throws NumberFormatException.
        double value = Double.parseDouble(string);
        return nf.format(value);
    }

}
