package app.click;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUtil {

    /**
     * For example, "a".hashCode() is 97, so offset 3 and multiplier 31 give (97 + 3) * 31 = 3100.
     * Overflow wraps silently.
     */
    public static final int hashCombine(String input, int offset, int multiplier) {
        return (input.hashCode() + offset) * multiplier;
    }

    public static final TextView createTextView(Context context, int supTextId) {
        TextView textView = new TextView(context);
        textView.setId(supTextId);
        return textView;
    }

    public static final String getMmkvString(String keyPrefix, int index, MMKV mmkv, String defaultValue) {
        // The key is keyPrefix followed by index, so "item" and 2 read "item2".
        return mmkv.getString(keyPrefix + index, defaultValue);
    }

    public static final String concat(String prefix, int index, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix).toString();
    }

    public static final String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        // fragment is included through its toString.
        return prefix + fragment + suffix;
    }

    /**
     * sb is changed in place and keeps both appended strings.
     */
    public static final String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    // Throws a NullPointerException naming the calling method when p is 0
    public static final void checkNotNullParam(int p, String paramName) {
        if (p == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String className = Intrinsics.class.getName();
            int index = 0;
            // First skip to the first Intrinsics frame (or, if there is none, the first frame of this
            // class), then past all consecutive ones. The frame after them is the method named in the message.
            while (index < stackTrace.length && !stackTrace[index].getClassName().equals(className)) {
                index++;
            }
            if (index == stackTrace.length) {
                className = CommonUtil.class.getName();
                index = 0;
                while (index < stackTrace.length && !stackTrace[index].getClassName().equals(className)) {
                    index++;
                }
            }
            while (stackTrace[index].getClassName().equals(className)) {
                index++;
            }
            StackTraceElement stackTraceElementAt = stackTrace[index];
            String fullMessage = new StringBuilder("Parameter specified as non-null is null: method ").append(stackTraceElementAt.getClassName()).append(".").append(stackTraceElementAt.getMethodName()).append(", parameter ").append(paramName).toString();
            NullPointerException nullPointException = new NullPointerException(fullMessage);
            throw nullPointException;
        }
    }
}
