/*
 * ReplacementSpan base that measures text with measureText and draws it through the subclass's
 * drawText. getSize must run before draw because it stores the width that subclasses such as the
 * gradient span read. Line metrics are copied from the paint so the span keeps the normal text
 * line height.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public abstract class AbstractTextSpan extends ReplacementSpan {
    /**
     * Written by each getSize call and kept as a float, so subclasses get the exact width rather
     * than the truncated int.
     */
    public float width;

    @Override
    public final void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Draw fully opaque, then restore the paint's alpha
        int alpha = paint.getAlpha();
        // Forces full opacity while drawing so the span ignores any fade applied to the text
        // paint; the old alpha is put back afterwards so later text is unaffected.
        if (alpha != 255) paint.setAlpha(255);
        drawText(canvas, text, start, end, x, y, paint);
        paint.setAlpha(alpha);
    }

    @Override
    public final int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        width = measureText(paint, text, start, end);

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // fontMetrics is null when the layout asks only for width, so the copy is skipped.
        if (fontMetrics != null) {
            fontMetrics.top = fm.top;
            fontMetrics.ascent = fm.ascent;
            fontMetrics.descent = fm.descent;
            fontMetrics.bottom = fm.bottom;
        }

        // Truncates toward zero, so a measured 42.7 reserves 42 pixels.
        return (int) width;
    }

    public float measureText(@NonNull Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    public abstract void drawText(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int y, @NonNull Paint paint);
}
