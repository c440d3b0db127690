/*
 * Maps each shape attribute to an index in one of two generated styleable arrays, so one
 * ShapeStyleable instance can serve either layout type: the ShapeConstraintLayout set when kind is
 * 4 and the ShapeRelativeLayout set otherwise. The same class answers OaidProvider from the
 * helper's static state. When no identifier is cached, it queries and registers a content observer
 * once. Static helpers complete the class: safeToString describes a Resumable even when its
 * toString throws, toIdentityHexString formats the identity hash, and getFillBaseline chooses the
 * y value that a line data set's fill should reach.
 */
package app.coroutines;

import android.content.Context;
import android.net.Uri;

import com.hjq.shape.R;

import app.data.LineDataInfo;
import app.dataset.LineDataSetInfo;
import app.internal.ResumableWrapper;
import app.marker.Marker;
import app.oaid.OaidProvider;
import app.outcome.Failures;
import app.outcome.Outcomes;
import app.provider.LineChartProvider;
import app.resume.Resumable;
import app.shape.ShapeStyleable;
import app.vivo.VivoIdHelper;
import app.vivo.VivoIdObserver;

public class ShapeAttrSet implements ShapeStyleable, OaidProvider {

    /**
     * Selects the attribute set for every getter. Only the value 4 picks the ShapeConstraintLayout
     * indices, and every other value, including 0 and negatives, falls to the ShapeRelativeLayout
     * indices. The field is final, so an instance's answers never change.
     */
    public final int kind;

    /**
     * Stores the value without checking it; any int is accepted.
     */
    public ShapeAttrSet(int i) {
        this.kind = i;
    }

    /**
     * Every getter below uses this same two-way switch and reads no state other than kind, so
     * callers may look up indices in any order and as often as they like. The result is an index
     * into a styleable array, not the attribute's value. It is meaningful only with a TypedArray
     * obtained from the matching array, for example the ShapeConstraintLayout array when kind is
     * 4.
     */
    @Override // ShapeStyleable
    public final int getShape() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape;
            default:
                return R.styleable.ShapeRelativeLayout_shape;
        }
    }

    /**
     * The plain solid color and its four state variants below are separate indices; this class
     * does not choose among them.
     */
    @Override // ShapeStyleable
    public final int getSolidColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_solidColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_solidColor;
        }
    }

    @Override // ShapeStyleable
    public final int getSolidPressedColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_solidPressedColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_solidPressedColor;
        }
    }

    @Override // ShapeStyleable
    public final int getSolidSelectedColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_solidSelectedColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_solidSelectedColor;
        }
    }

    @Override // ShapeStyleable
    public final int getSolidDisabledColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_solidDisabledColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_solidDisabledColor;
        }
    }

    @Override // ShapeStyleable
    public final int getSolidFocusedColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_solidFocusedColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_solidFocusedColor;
        }
    }

    /**
     * The overall radius and the four corner radii that follow are five independent indices; how
     * they combine is not decided here.
     */
    @Override // ShapeStyleable
    public final int getRadius() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_radius;
            default:
                return R.styleable.ShapeRelativeLayout_shape_radius;
        }
    }

    @Override // ShapeStyleable
    public final int getTopLeftRadius() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_topLeftRadius;
            default:
                return R.styleable.ShapeRelativeLayout_shape_topLeftRadius;
        }
    }

    @Override // ShapeStyleable
    public final int getTopRightRadius() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_topRightRadius;
            default:
                return R.styleable.ShapeRelativeLayout_shape_topRightRadius;
        }
    }

    @Override // ShapeStyleable
    public final int getBottomLeftRadius() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_bottomLeftRadius;
            default:
                return R.styleable.ShapeRelativeLayout_shape_bottomLeftRadius;
        }
    }

    @Override // ShapeStyleable
    public final int getBottomRightRadius() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_bottomRightRadius;
            default:
                return R.styleable.ShapeRelativeLayout_shape_bottomRightRadius;
        }
    }

    /**
     * Stroke width and the stroke colors after it mirror the solid color group, with one index per
     * state.
     */
    @Override // ShapeStyleable
    public final int getStrokeWidth() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_strokeWidth;
            default:
                return R.styleable.ShapeRelativeLayout_shape_strokeWidth;
        }
    }

    @Override // ShapeStyleable
    public final int getStrokeColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_strokeColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_strokeColor;
        }
    }

    @Override // ShapeStyleable
    public final int getStrokePressedColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_strokePressedColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_strokePressedColor;
        }
    }

    @Override // ShapeStyleable
    public final int getStrokeSelectedColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_strokeSelectedColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_strokeSelectedColor;
        }
    }

    @Override // ShapeStyleable
    public final int getStrokeDisabledColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_strokeDisabledColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_strokeDisabledColor;
        }
    }

    @Override // ShapeStyleable
    public final int getStrokeFocusedColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_strokeFocusedColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_strokeFocusedColor;
        }
    }

    /**
     * Dash width and dash gap come back as two independent indices for the same kind.
     */
    @Override // ShapeStyleable
    public final int getDashWidth() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_dashWidth;
            default:
                return R.styleable.ShapeRelativeLayout_shape_dashWidth;
        }
    }

    @Override // ShapeStyleable
    public final int getDashGap() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_dashGap;
            default:
                return R.styleable.ShapeRelativeLayout_shape_dashGap;
        }
    }

    @Override // ShapeStyleable
    public final int getWidth() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_width;
            default:
                return R.styleable.ShapeRelativeLayout_shape_width;
        }
    }

    @Override // ShapeStyleable
    public final int getHeight() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_height;
            default:
                return R.styleable.ShapeRelativeLayout_shape_height;
        }
    }

    /**
     * From here through getGradientRadius the getters cover the fill gradient: type, three colors,
     * line gravity, angle, center and radius.
     */
    @Override // ShapeStyleable
    public final int getGradientType() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_gradientType;
            default:
                return R.styleable.ShapeRelativeLayout_shape_gradientType;
        }
    }

    @Override // ShapeStyleable
    public final int getStartColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_startColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_startColor;
        }
    }

    @Override // ShapeStyleable
    public final int getCenterColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_centerColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_centerColor;
        }
    }

    @Override // ShapeStyleable
    public final int getEndColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_endColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_endColor;
        }
    }

    @Override // ShapeStyleable
    public final int getLineGravity() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_lineGravity;
            default:
                return R.styleable.ShapeRelativeLayout_shape_lineGravity;
        }
    }

    @Override // ShapeStyleable
    public final int getAngle() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_angle;
            default:
                return R.styleable.ShapeRelativeLayout_shape_angle;
        }
    }

    @Override // ShapeStyleable
    public final int getCenterX() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_centerX;
            default:
                return R.styleable.ShapeRelativeLayout_shape_centerX;
        }
    }

    @Override // ShapeStyleable
    public final int getCenterY() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_centerY;
            default:
                return R.styleable.ShapeRelativeLayout_shape_centerY;
        }
    }

    @Override // ShapeStyleable
    public final int getGradientRadius() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_gradientRadius;
            default:
                return R.styleable.ShapeRelativeLayout_shape_gradientRadius;
        }
    }

    /**
     * These stroke colors form a second start, center and end trio, separate from the fill
     * gradient colors above.
     */
    @Override // ShapeStyleable
    public final int getStrokeStartColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_strokeStartColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_strokeStartColor;
        }
    }

    @Override // ShapeStyleable
    public final int getStrokeCenterColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_strokeCenterColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_strokeCenterColor;
        }
    }

    @Override // ShapeStyleable
    public final int getStrokeEndColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_strokeEndColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_strokeEndColor;
        }
    }

    /**
     * useLevel, thickness, thicknessRatio, innerRadius and innerRadiusRatio follow the same
     * switch; a kind of 4 gives the ShapeConstraintLayout index for each.
     */
    @Override // ShapeStyleable
    public final int getUseLevel() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_useLevel;
            default:
                return R.styleable.ShapeRelativeLayout_shape_useLevel;
        }
    }

    @Override // ShapeStyleable
    public final int getThickness() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_thickness;
            default:
                return R.styleable.ShapeRelativeLayout_shape_thickness;
        }
    }

    @Override // ShapeStyleable
    public final int getThicknessRatio() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_thicknessRatio;
            default:
                return R.styleable.ShapeRelativeLayout_shape_thicknessRatio;
        }
    }

    @Override // ShapeStyleable
    public final int getInnerRadius() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_innerRadius;
            default:
                return R.styleable.ShapeRelativeLayout_shape_innerRadius;
        }
    }

    @Override // ShapeStyleable
    public final int getInnerRadiusRatio() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_innerRadiusRatio;
            default:
                return R.styleable.ShapeRelativeLayout_shape_innerRadiusRatio;
        }
    }

    /**
     * The shadow size, color and two offsets close the ShapeStyleable group.
     */
    @Override // ShapeStyleable
    public final int getShadowSize() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_shadowSize;
            default:
                return R.styleable.ShapeRelativeLayout_shape_shadowSize;
        }
    }

    @Override // ShapeStyleable
    public final int getShadowColor() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_shadowColor;
            default:
                return R.styleable.ShapeRelativeLayout_shape_shadowColor;
        }
    }

    @Override // ShapeStyleable
    public final int getShadowOffsetX() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_shadowOffsetX;
            default:
                return R.styleable.ShapeRelativeLayout_shape_shadowOffsetX;
        }
    }

    @Override // ShapeStyleable
    public final int getShadowOffsetY() {
        switch (this.kind) {
            case 4:
                return R.styleable.ShapeConstraintLayout_shape_shadowOffsetY;
            default:
                return R.styleable.ShapeRelativeLayout_shape_shadowOffsetY;
        }
    }

    /**
     * Returns null as soon as the helper reports no support, and otherwise returns the cached
     * identifier. When none is cached, it queries, hooks up a change observer if none is stored
     * yet, and returns whatever is cached afterwards, which may still be null.
     */
    @Override // OaidProvider
    public final String getOaid(Context context) {
        // The returned instance is discarded; only the static fields read below are consulted.
        VivoIdHelper.getInstance(context);
        boolean supported = VivoIdHelper.supported;
        String oaid = null;
        if (!supported) {
            return null;
        }
        VivoIdHelper.getInstance(context);
        if (VivoIdHelper.supported) {
            oaid = VivoIdHelper.oaid;
            if (oaid == null) {
                // The query runs on every call that finds no cached value, whereas the
                // registration below happens only while no observer is stored.
                VivoIdHelper.queryId(0, null);
                // Register once for changes of the OAID published by the provider
                if (VivoIdHelper.oaidObserver == null) {
                    Context appContext = VivoIdHelper.context;
                    // The observer is stored in the static field before it is registered, so any
                    // later call that sees it non-null skips registration.
                    VivoIdHelper.oaidObserver = new VivoIdObserver(VivoIdHelper.instance, 0);
                    // Passing true for notifyForDescendants also delivers changes to URIs below
                    // the given path.
                    appContext.getContentResolver()
                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                            true, VivoIdHelper.oaidObserver);
                }
                // The cache is read again after the query; if the query did not fill it, null is
                // returned.
                oaid = VivoIdHelper.oaid;
            }
        }
        return oaid;
    }

    public void drawMarker(float f, float y, Marker marker) {
        throw null;
    }

    public static final String safeToString(Resumable obj) {
        Object description;
        if (obj instanceof ResumableWrapper) {
            return obj.toString();
        }
        // The concatenation calls obj.toString(); any Throwable from it is caught and replaced by
        // a wrapped failure value instead of propagating.
        try {
            // A null obj gives "null@0", because string concatenation prints null and
            // identityHashCode(null) is 0.
            description = obj + "@" + toIdentityHexString(obj);
        } catch (Throwable th) {
            description = Failures.wrap(th);
        }
        // When errorOf reports a failure, the description is rebuilt from the class name, which
        // does not call the object's toString.
        if (Outcomes.errorOf(description) != null) {
            description = obj.getClass().getName() + "@" + toIdentityHexString(obj);
        }
        return (String) description;
    }

    /**
     * Uses System.identityHashCode, so an overridden hashCode is ignored. Integer.toHexString
     * writes lowercase hex with no leading zeros and treats negatives as unsigned, so 255 becomes
     * "ff" and -1 becomes "ffffffff".
     */
    public static final String toIdentityHexString(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Returns the y value that the fill for iLineDataSet should reach. It is 0 when the set itself
     * has values on both sides of zero. Otherwise it is a bound taken from the whole chart's data
     * range.
     */
    public static float getFillBaseline(LineDataSetInfo iLineDataSet, LineChartProvider lineChart) {
        float yChartMax = lineChart.getYChartMax();
        float yChartMin = lineChart.getYChartMin();
        LineDataInfo lineData = lineChart.getLineData();
        float fillFormatter = 0.0f;
        if (!(iLineDataSet.getYMax() > 0.0f && iLineDataSet.getYMin() < 0.0f)) {
            // f is used for sets whose minimum is negative: 0 if any data in lineData rises above
            // zero, otherwise the chart's top, yChartMax.
            float f = lineData.yMax > 0.0f ? 0.0f : yChartMax;
            // f2 is used for sets that are entirely non-negative: 0 if any data in lineData falls
            // below zero, otherwise the chart's bottom, yChartMin.
            float f2 = lineData.yMin < 0.0f ? 0.0f : yChartMin;
            // A set from 2 to 10 gets f2, which is 0 when the overall minimum is -5 and yChartMin
            // when it is 1. A set from -8 to -1 gets f, which is yChartMax when the overall
            // maximum is -1 and 0 when another set reaches 4. A yMax of exactly 0 does not count
            // as spanning, so a set from -3 to 0 takes f.
            fillFormatter = iLineDataSet.getYMin() >= 0.0f ? f2 : f;
        }
        return fillFormatter;
    }
}
