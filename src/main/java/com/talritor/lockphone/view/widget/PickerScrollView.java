package com.talritor.lockphone.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: draws its strings in a column with the chosen one in the middle, largest and
 * darkest. Dragging scrolls the wheel (it wraps around at both ends), releasing snaps to the
 * nearest entry and reports it through onSelectListener.
 */
public class PickerScrollView extends View {

    /** Gap between two rows, as a multiple of the smallest text size. */
    private static final float MARGIN_ALPHA = 2.8f;
    /** Rows drawn on each side of the middle one. */
    private static final int SIDE_ROWS = 3;

    private final List<String> dataList = new ArrayList<>();
    private final List<View> clashViews = new ArrayList<>();
    private int currentSelected;
    private final Paint paint;
    private float maxTextSize = 80f;
    private float minTextSize = 40f;
    private static final float MAX_TEXT_ALPHA = 255f;
    private static final float MIN_TEXT_ALPHA = 120f;
    private int textColor = Color.parseColor("#333333");
    private int viewHeight;
    private int viewWidth;
    private float lastDownY;
    /** How far the rows are dragged from their resting place, in pixels. */
    private float moveLen = 0f;
    private ValueAnimator snapAnimator;
    private onSelectListener selectListener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.selectListener = listener;
    }

    /** Views (such as an enclosing scroll view) that must not take the drag away from the wheel. */
    public void addClashView(View view) {
        clashViews.add(view);
    }

    public void setData(List<String> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        currentSelected = dataList.size() / 2;
        moveLen = 0f;
        invalidate();
    }

    public void setSelected(int selected) {
        if (selected < 0 || selected >= dataList.size()) {
            return;
        }
        stopSnap();
        currentSelected = selected;
        moveLen = 0f;
        invalidate();
    }

    public void setSelected(String text) {
        setSelected(dataList.indexOf(text));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // The middle text takes a quarter of the height, the outer ones half of that.
        maxTextSize = viewHeight / 4.0f;
        minTextSize = maxTextSize / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) {
            return;
        }
        drawRow(canvas, 0);
        int side = Math.min(SIDE_ROWS, (dataList.size() - 1) / 2);
        for (int i = 1; i <= side; i++) {
            drawRow(canvas, -i);
            drawRow(canvas, i);
        }
    }

    /** Draws the entry offset rows away from the selected one (negative: above). */
    private void drawRow(Canvas canvas, int offset) {
        float d = MARGIN_ALPHA * minTextSize * offset + moveLen;
        float scale = parabola(viewHeight / 4.0f, d);
        float size = (maxTextSize - minTextSize) * scale + minTextSize;
        paint.setTextSize(size);
        paint.setColor(textColor);
        paint.setAlpha((int) ((MAX_TEXT_ALPHA - MIN_TEXT_ALPHA) * scale + MIN_TEXT_ALPHA));
        float x = viewWidth / 2.0f;
        float y = viewHeight / 2.0f + d;
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = y - (fmi.bottom / 2.0f + fmi.top / 2.0f);
        canvas.drawText(dataList.get(wrap(currentSelected + offset)), x, baseline, paint);
    }

    private int wrap(int index) {
        int size = dataList.size();
        return ((index % size) + size) % size;
    }

    /** 1 in the middle, falling to 0 at the distance zero from it. */
    private float parabola(float zero, float x) {
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopSnap();
                setClashViewsBlocked(true);
                lastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dataList.isEmpty()) {
                    break;
                }
                moveLen += event.getY() - lastDownY;
                float rowHeight = MARGIN_ALPHA * minTextSize;
                // Dragging down by a row shows the previous entry in the middle, dragging up the next.
                while (moveLen > rowHeight / 2) {
                    currentSelected = wrap(currentSelected - 1);
                    moveLen -= rowHeight;
                }
                while (moveLen < -rowHeight / 2) {
                    currentSelected = wrap(currentSelected + 1);
                    moveLen += rowHeight;
                }
                lastDownY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setClashViewsBlocked(false);
                snap();
                break;
        }
        return true;
    }

    private void setClashViewsBlocked(boolean blocked) {
        for (View view : clashViews) {
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).requestDisallowInterceptTouchEvent(blocked);
            }
        }
    }

    /** Moves the rows back to their resting place, then reports the middle entry. */
    private void snap() {
        stopSnap();
        if (Math.abs(moveLen) < 0.0001f) {
            moveLen = 0f;
            performSelect();
            return;
        }
        snapAnimator = ValueAnimator.ofFloat(moveLen, 0f);
        snapAnimator.setDuration(150);
        snapAnimator.addUpdateListener(animation -> {
            moveLen = (float) animation.getAnimatedValue();
            invalidate();
        });
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    moveLen = 0f;
                    performSelect();
                }
            }
        });
        snapAnimator.start();
    }

    private void stopSnap() {
        if (snapAnimator != null) {
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    private void performSelect() {
        invalidate();
        if (selectListener != null && !dataList.isEmpty()) {
            selectListener.onSelect(dataList.get(currentSelected));
        }
    }
}
