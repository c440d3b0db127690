/*
 * Computes elevation-tinted surface colors from theme values read once in the constructor.
 * compositeOverlay returns the background unchanged unless overlays are enabled and its opaque
 * form equals the surface color; otherwise it layers the overlay color at an elevation-based
 * alpha, may add a faint accent, and restores the background's own alpha.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.appcompat.widget.ColorLayering;

import com.google.android.material.R;

import theme.AttrResolver;

import graphics.ColorUtils;

public final class ElevationOverlayProvider {

  /**
   * 510 / 100f is 5.1, which rounds to 5; it serves as the accent color's alpha out of 255.
   */
  public static final int OVERLAY_ELEVATION_DP = Math.round(510 / 100.f);

  public final boolean enabled;
  public final int overlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float density;

  public ElevationOverlayProvider(Context context) {
    TypedValue enabledValue = AttrResolver.resolveAttribute(R.attr.elevationOverlayEnabled, context);
    // True only when the attribute resolves to a boolean type with nonzero data; an unresolved
    // attribute turns overlays off, and unresolved colors below fall back to 0.
    boolean enabled = enabledValue != null && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN && enabledValue.data != 0;
    TypedValue overlayValue = AttrResolver.resolveAttribute(R.attr.elevationOverlayColor, context);
    int overlayColor = overlayValue != null ? overlayValue.data : 0;
    TypedValue accentValue = AttrResolver.resolveAttribute(R.attr.elevationOverlayAccentColor, context);
    int accentColor = accentValue != null ? accentValue.data : 0;
    TypedValue surfaceValue = AttrResolver.resolveAttribute(R.attr.colorSurface, context);
    int surfaceColor = surfaceValue != null ? surfaceValue.data : 0;
    float density = context.getResources().getDisplayMetrics().density;
    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.density = density;
  }

  public final int compositeOverlay(float elevation, int backgroundColor) {
    if (!enabled || !isThemeSurfaceOverlay(backgroundColor)) {
      return backgroundColor;
    }

    float compositeOverlayAlpha = calculateOverlayAlpha(elevation);
    int backgroundAlpha = Color.alpha(backgroundColor);
    int backgroundOpaque = ColorUtils.setAlphaComponent(backgroundColor, 255);
    int overlayColorComposite = ColorLayering.layer(compositeOverlayAlpha, backgroundOpaque, overlayColor);

    // Skipped when the elevation gave zero alpha or no accent resolved, since the default 0 equals
    // Color.TRANSPARENT.
    if (compositeOverlayAlpha > 0 && accentColor != Color.TRANSPARENT) {
      overlayColorComposite = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accentColor, OVERLAY_ELEVATION_DP), overlayColorComposite);
    }

    return ColorUtils.setAlphaComponent(overlayColorComposite, backgroundAlpha);
  }

  private float calculateOverlayAlpha(float elevation) {
    // Zero or negative density or elevation gives 0; otherwise the percent is 4.5 times ln(1 +
    // elevation / density) plus 2, capped at 1. For density 2 and elevation 2, ln 2 is about
    // 0.693, giving about 5.12 percent, or 0.0512.
    return (!(density <= 0) && !(elevation <= 0))
        ? Math.min((4.5f * (float) Math.log1p(elevation / density) + 2) / 100f, 1f)
        : 0;
  }

  private boolean isThemeSurfaceOverlay(int color) {
    return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
  }
}
