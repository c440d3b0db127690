/*
 * Draws text as an outline only, using its own Paint copied from the text paint and then set to
 * stroke style with the configured width and color, so the caller's paint is left unchanged.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

public final class OutlineSpan extends AbstractTextSpan {
    public final Paint paint = new Paint();
    public int strokeWidth;
    public int color;

    @Override
    public void drawText(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int y, @NonNull Paint textPaint) {
        // Copying first keeps the caller's typeface and size; only stroke, style and color are
        // changed.
        paint.set(textPaint);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(textPaint.getTextSize());
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);

        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public float measureText(@NonNull Paint textPaint, CharSequence text, int start, int end) {
        // Measures with the caller's paint, so the stroke width adds nothing to the reserved
        // width.
        return textPaint.measureText(text, start, end);
    }
}
