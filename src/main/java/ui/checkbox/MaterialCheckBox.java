/*
 * A check box that can tint its button from theme colors. The constructor reads the styled
 * attributes, applies an explicit buttonTint if one is given, and stores the
 * useMaterialThemeColors flag. On attach, the theme tint is applied when the flag is set and c_2.a
 * returns null for this view. setUseMaterialThemeColors switches between the cached theme tint
 * list and no tint.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.f_2;
import androidx.appcompat.widget.m_2;

import com.google.android.material.R;
import com.google.android.material.internal.l_2;

import e5.c_2;

public final class MaterialCheckBox extends f_2 {
  public static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
  /**
   * The four rows cover every enabled/checked combination in the same order as the colors built
   * below. A negative id matches when that state is absent.
   */
  public static final int[][] STATES = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
  public ColorStateList materialThemeColorsTintList;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    super(j5.a_2.a(context, attrs, R.attr.checkboxStyle, DEF_STYLE_RES), attrs, R.attr.checkboxStyle);
    context = this.getContext();
    // Attributes resolve against checkboxStyle first and fall back to DEF_STYLE_RES.
    TypedArray attributes = l_2.d(context, attrs, R.styleable.MaterialCheckBox, R.attr.checkboxStyle, DEF_STYLE_RES);
    if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
      androidx.core.widget.c_2.c(this, c_2.a(context, attributes, R.styleable.MaterialCheckBox_buttonTint));
    }

    // The flag defaults to false when the attribute is missing.
    this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
    attributes.recycle();
  }

  /**
   * The list is built once and cached. Each colors entry pairs with the STATES row at the same
   * index. Row 0 combines colorSurface with colorControlActivated at factor 1.0; rows 1 to 3
   * combine colorSurface with colorOnSurface at 0.54, 0.38 and 0.38.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    if (this.materialThemeColorsTintList == null) {
      int[][] states = STATES;
      int[] colors = new int[states.length];
      int colorControlActivated = m_2.I(R.attr.colorControlActivated, this);
      int colorSurface = m_2.I(R.attr.colorSurface, this);
      int colorOnSurface = m_2.I(R.attr.colorOnSurface, this);
      colors[0] = m_2.g0(1.0F, colorSurface, colorControlActivated);
      colors[1] = m_2.g0(0.54F, colorSurface, colorOnSurface);
      colors[2] = m_2.g0(0.38F, colorSurface, colorOnSurface);
      colors[3] = m_2.g0(0.38F, colorSurface, colorOnSurface);
      this.materialThemeColorsTintList = new ColorStateList(states, colors);
    }

    return this.materialThemeColorsTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The theme tint is applied only when the c_2.a check returns null.
    if (this.useMaterialThemeColors && androidx.core.widget.c_2.a(this) == null) {
      this.setUseMaterialThemeColors(true);
    }

  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    ColorStateList tintList;
    if (useMaterialThemeColors) {
      tintList = this.getMaterialThemeColorsTintList();
    } else {
      tintList = null;
    }

    // Passing null when the flag is false removes any tint set earlier, including an explicit
    // buttonTint.
    androidx.core.widget.c_2.c(this, tintList);
  }
}
