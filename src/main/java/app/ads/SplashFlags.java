/*
 * Holds one static initialized flag, which stays false until set.
 */
package app.ads;

public final class SplashFlags {
    public static boolean initialized;
}
