// Stand-in for com.hjq.shape.builder.ShapeDrawableBuilder of the ShapeView library (com.hjq.shape, not
// served here). Builds a view's background from the app:shape_* attributes (res in
// stubs/res/com.hjq.shape): a GradientDrawable with solid colour or gradient, corner radii and stroke, and
// a StateListDrawable when pressed/selected/focused/disabled colours are given.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;

public final class ShapeDrawableBuilder {

    private final View mView;
    private final boolean mHasAttributes;

    private int mShape;
    private int mWidth;
    private int mHeight;

    private int mSolidColor;
    private Integer mSolidPressedColor;
    private Integer mSolidDisabledColor;
    private Integer mSolidFocusedColor;
    private Integer mSolidSelectedColor;
    private int[] mSolidGradientColors;
    private int mAngle;
    private int mGradientType;
    private float mCenterX;
    private float mCenterY;
    private float mGradientRadius;
    private boolean mUseLevel;

    private float mTopLeftRadius;
    private float mTopRightRadius;
    private float mBottomLeftRadius;
    private float mBottomRightRadius;

    private int mStrokeColor;
    private Integer mStrokePressedColor;
    private Integer mStrokeDisabledColor;
    private Integer mStrokeFocusedColor;
    private Integer mStrokeSelectedColor;
    private int mStrokeWidth;
    private float mDashWidth;
    private float mDashGap;

    private int mInnerRadius;
    private float mInnerRadiusRatio;
    private int mThickness;
    private float mThicknessRatio;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        mView = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeView);
        mHasAttributes = a.getIndexCount() > 0;
        mShape = a.getInt(R.styleable.ShapeView_shape, GradientDrawable.RECTANGLE);
        mWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_width, -1);
        mHeight = a.getDimensionPixelSize(R.styleable.ShapeView_shape_height, -1);

        mSolidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0x00000000);
        mSolidPressedColor = color(a, R.styleable.ShapeView_shape_solidPressedColor);
        mSolidDisabledColor = color(a, R.styleable.ShapeView_shape_solidDisabledColor);
        mSolidFocusedColor = color(a, R.styleable.ShapeView_shape_solidFocusedColor);
        mSolidSelectedColor = color(a, R.styleable.ShapeView_shape_solidSelectedColor);

        if (a.hasValue(R.styleable.ShapeView_shape_startColor) && a.hasValue(R.styleable.ShapeView_shape_endColor)) {
            int start = a.getColor(R.styleable.ShapeView_shape_startColor, 0);
            int end = a.getColor(R.styleable.ShapeView_shape_endColor, 0);
            if (a.hasValue(R.styleable.ShapeView_shape_centerColor)) {
                mSolidGradientColors = new int[]{start, a.getColor(R.styleable.ShapeView_shape_centerColor, 0), end};
            } else {
                mSolidGradientColors = new int[]{start, end};
            }
        }
        mAngle = a.getInt(R.styleable.ShapeView_shape_angle, 0);
        mGradientType = a.getInt(R.styleable.ShapeView_shape_gradientType, GradientDrawable.LINEAR_GRADIENT);
        mCenterX = a.getFloat(R.styleable.ShapeView_shape_centerX, 0.5f);
        mCenterY = a.getFloat(R.styleable.ShapeView_shape_centerY, 0.5f);
        mGradientRadius = a.getDimension(R.styleable.ShapeView_shape_gradientRadius, 0.5f);
        mUseLevel = a.getBoolean(R.styleable.ShapeView_shape_useLevel, false);

        float radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        mTopLeftRadius = a.getDimension(R.styleable.ShapeView_shape_topLeftRadius, radius);
        mTopRightRadius = a.getDimension(R.styleable.ShapeView_shape_topRightRadius, radius);
        mBottomLeftRadius = a.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, radius);
        mBottomRightRadius = a.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, radius);

        mStrokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0x00000000);
        if (!a.hasValue(R.styleable.ShapeView_shape_strokeColor) && a.hasValue(R.styleable.ShapeView_shape_strokeStartColor)) {
            // GradientDrawable draws a stroke in one colour: a stroke gradient is drawn in its start colour.
            mStrokeColor = a.getColor(R.styleable.ShapeView_shape_strokeStartColor, 0x00000000);
        }
        mStrokePressedColor = color(a, R.styleable.ShapeView_shape_strokePressedColor);
        mStrokeDisabledColor = color(a, R.styleable.ShapeView_shape_strokeDisabledColor);
        mStrokeFocusedColor = color(a, R.styleable.ShapeView_shape_strokeFocusedColor);
        mStrokeSelectedColor = color(a, R.styleable.ShapeView_shape_strokeSelectedColor);
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        mDashWidth = a.getDimension(R.styleable.ShapeView_shape_dashWidth, 0);
        mDashGap = a.getDimension(R.styleable.ShapeView_shape_dashGap, 0);

        mInnerRadius = a.getDimensionPixelSize(R.styleable.ShapeView_shape_innerRadius, -1);
        mInnerRadiusRatio = a.getFloat(R.styleable.ShapeView_shape_innerRadiusRatio, 3.0f);
        mThickness = a.getDimensionPixelSize(R.styleable.ShapeView_shape_thickness, -1);
        mThicknessRatio = a.getFloat(R.styleable.ShapeView_shape_thicknessRatio, 9.0f);
        a.recycle();
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    /** Whether the layout gave any app:shape_* attribute (the view then draws its shape at once). */
    public boolean hasAttributes() {
        return mHasAttributes;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidSelectedColor(Integer color) {
        mSolidSelectedColor = color;
        return this;
    }

    public ShapeDrawableBuilder clearSolidGradientColors() {
        mSolidGradientColors = null;
        return this;
    }

    /** The background for the current settings: one shape, or a state list when state colours are set. */
    public Drawable buildBackgroundDrawable() {
        boolean hasStates = mSolidPressedColor != null || mSolidDisabledColor != null || mSolidFocusedColor != null
                || mSolidSelectedColor != null || mStrokePressedColor != null || mStrokeDisabledColor != null
                || mStrokeFocusedColor != null || mStrokeSelectedColor != null;
        if (!hasStates) {
            return buildShape(mSolidColor, mStrokeColor);
        }
        StateListDrawable drawable = new StateListDrawable();
        if (mSolidPressedColor != null || mStrokePressedColor != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed},
                    buildShape(orSolid(mSolidPressedColor), orStroke(mStrokePressedColor)));
        }
        if (mSolidDisabledColor != null || mStrokeDisabledColor != null) {
            drawable.addState(new int[]{-android.R.attr.state_enabled},
                    buildShape(orSolid(mSolidDisabledColor), orStroke(mStrokeDisabledColor)));
        }
        if (mSolidFocusedColor != null || mStrokeFocusedColor != null) {
            drawable.addState(new int[]{android.R.attr.state_focused},
                    buildShape(orSolid(mSolidFocusedColor), orStroke(mStrokeFocusedColor)));
        }
        if (mSolidSelectedColor != null || mStrokeSelectedColor != null) {
            drawable.addState(new int[]{android.R.attr.state_selected},
                    buildShape(orSolid(mSolidSelectedColor), orStroke(mStrokeSelectedColor)));
        }
        drawable.addState(new int[]{}, buildShape(mSolidColor, mStrokeColor));
        return drawable;
    }

    private int orSolid(Integer color) {
        return color != null ? color : mSolidColor;
    }

    private int orStroke(Integer color) {
        return color != null ? color : mStrokeColor;
    }

    private GradientDrawable buildShape(int solidColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mShape);
        if (mWidth > 0 || mHeight > 0) {
            drawable.setSize(mWidth, mHeight);
        }
        if (mSolidGradientColors != null && mSolidGradientColors.length >= 2) {
            drawable.setColors(mSolidGradientColors);
            drawable.setGradientType(mGradientType);
            drawable.setOrientation(orientation(mAngle));
            drawable.setGradientCenter(mCenterX, mCenterY);
            drawable.setGradientRadius(mGradientRadius);
            drawable.setUseLevel(mUseLevel);
        } else {
            drawable.setColor(solidColor);
        }
        if (mTopLeftRadius == mTopRightRadius && mTopLeftRadius == mBottomLeftRadius && mTopLeftRadius == mBottomRightRadius) {
            drawable.setCornerRadius(mTopLeftRadius);
        } else {
            drawable.setCornerRadii(new float[]{mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                    mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        }
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, strokeColor, mDashWidth, mDashGap);
        }
        // This stub applies the ring's inner radius and thickness only from Android 10, because
        // GradientDrawable has no setters for them before that, so older devices keep
        // GradientDrawable's default ratios of 3 and 9; the library's own drawable sizes rings on
        // every version.
        if (mShape == GradientDrawable.RING && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (mInnerRadius >= 0) {
                drawable.setInnerRadius(mInnerRadius);
            } else {
                drawable.setInnerRadiusRatio(mInnerRadiusRatio);
            }
            if (mThickness >= 0) {
                drawable.setThickness(mThickness);
            } else {
                drawable.setThicknessRatio(mThicknessRatio);
            }
        }
        return drawable;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    /** Puts the built shape in as the view's background. */
    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}
