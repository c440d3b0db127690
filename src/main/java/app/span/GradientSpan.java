/*
 * Draws text filled with a linear gradient built from colors and positions. The width stored by
 * getSize sets the length of the horizontal gradient, so getSize must run first.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

public final class GradientSpan extends AbstractTextSpan {
    public int[] colors;
    public float[] positions;
    public int mode;

    @Override
    public void drawText(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int y, @NonNull Paint paint) {
        // Mode 1 runs the gradient vertically over the line height, otherwise horizontally over the text width
        LinearGradient shader;
        // The vertical gradient starts at y 0 in canvas coordinates and has the paint's
        // ascent-to-descent height, repeating past that range.
        if (mode == 1) shader = new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(), colors, positions, Shader.TileMode.REPEAT);
        else shader = new LinearGradient(x, 0, x + width, 0, colors, positions, Shader.TileMode.REPEAT);

        // The shader stays on the shared paint after drawing.
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }
}
