/*
 * Stacks several replacement spans over one range of text. Each child draws at the same origin in
 * list order, so later spans paint over earlier ones. The reported size is the widest child, and
 * paint-state updates are forwarded to every child.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

public final class CompositeSpan extends ReplacementSpan {
    public float width;
    public final List<ReplacementSpan> spans;

    public CompositeSpan(final ReplacementSpan... spans) {
        // Arrays.asList gives a fixed-size list backed by the given array, so spans cannot be
        // added or removed later.
        this.spans = Arrays.asList(spans);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        for (ReplacementSpan span : spans)
            span.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        // Reset on each call so an earlier, wider measurement does not persist.
        width = 0;
        for (ReplacementSpan span : spans) {
            // Every child gets the same fontMetrics object, so the last child to write it decides
            // the line metrics.
            final int size = span.getSize(paint, text, start, end, fontMetrics);
            // Example: children of widths 40 and 55 give 55, so all of them fit in the reserved
            // space.
            width = Math.max(width, size);
        }

        return (int) width;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        for (ReplacementSpan span : spans)
            span.updateDrawState(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        super.updateMeasureState(textPaint);
        for (ReplacementSpan span : spans)
            span.updateMeasureState(textPaint);
    }
}
