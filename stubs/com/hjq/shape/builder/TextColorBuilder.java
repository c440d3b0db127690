// Stand-in for com.hjq.shape.builder.TextColorBuilder of the ShapeView library (com.hjq.shape, not served
// here): the text colour of a shape text view, with pressed/selected/focused/disabled colours from the
// app:shape_text* attributes, applied as a ColorStateList.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.R;

import java.util.ArrayList;
import java.util.List;

public final class TextColorBuilder {

    private final TextView mTextView;
    private final boolean mHasAttributes;

    private int mTextColor;
    private Integer mTextPressedColor;
    private Integer mTextDisabledColor;
    private Integer mTextFocusedColor;
    private Integer mTextSelectedColor;

    public TextColorBuilder(TextView textView, AttributeSet attrs) {
        mTextView = textView;
        TypedArray a = textView.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        mHasAttributes = a.getIndexCount() > 0;
        mTextColor = a.getColor(R.styleable.ShapeTextView_shape_textColor, textView.getTextColors().getDefaultColor());
        mTextPressedColor = color(a, R.styleable.ShapeTextView_shape_textPressedColor);
        mTextDisabledColor = color(a, R.styleable.ShapeTextView_shape_textDisabledColor);
        mTextFocusedColor = color(a, R.styleable.ShapeTextView_shape_textFocusedColor);
        mTextSelectedColor = color(a, R.styleable.ShapeTextView_shape_textSelectedColor);
        a.recycle();
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    /** Whether the layout gave any app:shape_text* attribute (the view then applies its colours at once). */
    public boolean hasAttributes() {
        return mHasAttributes;
    }

    public ColorStateList buildTextColorState() {
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (mTextPressedColor != null) {
            states.add(new int[]{android.R.attr.state_pressed});
            colors.add(mTextPressedColor);
        }
        if (mTextDisabledColor != null) {
            states.add(new int[]{-android.R.attr.state_enabled});
            colors.add(mTextDisabledColor);
        }
        if (mTextFocusedColor != null) {
            states.add(new int[]{android.R.attr.state_focused});
            colors.add(mTextFocusedColor);
        }
        if (mTextSelectedColor != null) {
            states.add(new int[]{android.R.attr.state_selected});
            colors.add(mTextSelectedColor);
        }
        states.add(new int[]{});
        colors.add(mTextColor);
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(states.toArray(new int[0][]), colorArray);
    }

    /** Puts the colours in as the view's text colour. */
    public void intoTextColor() {
        mTextView.setTextColor(buildTextColorState());
    }
}
