/*
 * String helpers: a null-or-empty test and a hash that multiplies by 31 per character.
 */
package textutils;

import java.util.regex.Pattern;

public final class StringUtils {

    static {
        Pattern.compile("([\t\r\n])+");
    }

    public static boolean isEmpty(String str){
        return str == null || str.length() <= 0;
    }

    /**
     * Computes h = h * 31 + c over the characters with int overflow wrapping, e.g. "ab" gives 97 *
     * 31 + 98 = 3105; empty gives 0 and null throws NullPointerException.
     */
    public static int hashOf(String s)
    {
        int h=0;

        if (s.length()>0) {
            char[] ss = s.toCharArray();
            for (int i=0; i<ss.length; i++) h=h*31+ss[i];
        }

        return h;
    }
}
