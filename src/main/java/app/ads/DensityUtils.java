package app.ads;

import android.content.Context;

/**
 * Converts pixels to density-independent pixels for the ad sizes.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** px / density, e.g. 1080 px at density 3.0 gives 360 dp. */
    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
