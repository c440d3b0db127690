/*
 * Binds the views of the activity_setting_overall layout to typed final fields so callers can
 * reach them without repeated id lookups. Callers get an instance either from inflate, which
 * builds the layout and then calls bind, or by calling bind on a view tree that already exists.
 * bind looks up each required id in turn and throws on the first one that is absent, so a returned
 * binding holds a non-null reference in every field. The included title layout is exposed as a
 * nested TitleLayoutBinding rather than as a raw view.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingOverallBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clSettingAmount;

  @NonNull
  public final ConstraintLayout clSettingTheme;

  @NonNull
  public final EditText downNameView;

  @NonNull
  public final TextView downTimeView;

  @NonNull
  public final LinearLayout downView;

  @NonNull
  public final EditText etSettingStyle;

  @NonNull
  public final ImageView ivAmountGo;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivSettingBackground;

  /**
   * Holds the binding built by TitleLayoutBinding.bind from the view with id layout, so the title
   * views are reached through this object and not through the root.
   */
  @NonNull
  public final TitleLayoutBinding layout;

  @NonNull
  public final LinearLayout llSettingMusic;

  @NonNull
  public final LinearLayout llSettingStyle;

  @NonNull
  public final EditText lockPasswordView;

  @NonNull
  public final LinearLayout passwordView;

  @NonNull
  public final SwitchMaterial smDown;

  @NonNull
  public final SwitchMaterial smHideTask;

  @NonNull
  public final SwitchMaterial smLockPassword;

  @NonNull
  public final SwitchMaterial smLockStart;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSettingMusic;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check when this runs.
   */
  private ActivitySettingOverallBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ConstraintLayout clSettingAmount,
      @NonNull ConstraintLayout clSettingTheme, @NonNull EditText downNameView,
      @NonNull TextView downTimeView, @NonNull LinearLayout downView,
      @NonNull EditText etSettingStyle, @NonNull ImageView ivAmountGo, @NonNull ImageView ivGo,
      @NonNull ImageView ivSettingBackground, @NonNull TitleLayoutBinding layout,
      @NonNull LinearLayout llSettingMusic, @NonNull LinearLayout llSettingStyle,
      @NonNull EditText lockPasswordView, @NonNull LinearLayout passwordView,
      @NonNull SwitchMaterial smDown, @NonNull SwitchMaterial smHideTask,
      @NonNull SwitchMaterial smLockPassword, @NonNull SwitchMaterial smLockStart,
      @NonNull TextView tvAmount, @NonNull TextView tvSettingMusic) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clSettingAmount = clSettingAmount;
    this.clSettingTheme = clSettingTheme;
    this.downNameView = downNameView;
    this.downTimeView = downTimeView;
    this.downView = downView;
    this.etSettingStyle = etSettingStyle;
    this.ivAmountGo = ivAmountGo;
    this.ivGo = ivGo;
    this.ivSettingBackground = ivSettingBackground;
    this.layout = layout;
    this.llSettingMusic = llSettingMusic;
    this.llSettingStyle = llSettingStyle;
    this.lockPasswordView = lockPasswordView;
    this.passwordView = passwordView;
    this.smDown = smDown;
    this.smHideTask = smHideTask;
    this.smLockPassword = smLockPassword;
    this.smLockStart = smLockStart;
    this.tvAmount = tvAmount;
    this.tvSettingMusic = tvSettingMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, narrowed to LinearLayout through the
    // covariant override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivitySettingOverallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout params
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false so the inflater can build the root's
    // layout params from the parent without adding it; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_setting_overall, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOverallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below while id still
    // holds the id that failed; reaching the return inside the block means every view was found.
    missingId: {
      id = R.id.banner_view;
      // ViewBindings.findChildViewById searches the views below the root for the id; the cast
      // expects the layout to declare a FrameLayout here, and a different class raises
      // ClassCastException instead of the missing-view message.
      FrameLayout bannerView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.banner_view);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_setting_amount;
      ConstraintLayout clSettingAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_setting_amount);
      if (clSettingAmount == null) {
        break missingId;
      }

      id = R.id.cl_setting_theme;
      ConstraintLayout clSettingTheme = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_setting_theme);
      if (clSettingTheme == null) {
        break missingId;
      }

      id = R.id.down_name_view;
      EditText downNameView = (EditText) ViewBindings.findChildViewById(rootView, R.id.down_name_view);
      if (downNameView == null) {
        break missingId;
      }

      id = R.id.down_time_view;
      TextView downTimeView = (TextView) ViewBindings.findChildViewById(rootView, R.id.down_time_view);
      if (downTimeView == null) {
        break missingId;
      }

      id = R.id.down_view;
      LinearLayout downView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.down_view);
      if (downView == null) {
        break missingId;
      }

      id = R.id.et_setting_style;
      EditText etSettingStyle = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_setting_style);
      if (etSettingStyle == null) {
        break missingId;
      }

      id = R.id.iv_amount_go;
      ImageView ivAmountGo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_amount_go);
      if (ivAmountGo == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_go);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_setting_background;
      ImageView ivSettingBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_setting_background);
      if (ivSettingBackground == null) {
        break missingId;
      }

      id = R.id.layout;
      // Kept as a plain View because it is only handed to TitleLayoutBinding.bind, which binds the
      // views inside the included title layout.
      View layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }
      // Called only after the null check, so TitleLayoutBinding.bind never receives null; any
      // exception it throws is not caught here and escapes bind directly.
      TitleLayoutBinding binding_layout = TitleLayoutBinding.bind(layout);

      id = R.id.ll_setting_music;
      LinearLayout llSettingMusic = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_setting_music);
      if (llSettingMusic == null) {
        break missingId;
      }

      id = R.id.ll_setting_style;
      LinearLayout llSettingStyle = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_setting_style);
      if (llSettingStyle == null) {
        break missingId;
      }

      id = R.id.lock_password_view;
      EditText lockPasswordView = (EditText) ViewBindings.findChildViewById(rootView, R.id.lock_password_view);
      if (lockPasswordView == null) {
        break missingId;
      }

      id = R.id.password_view;
      LinearLayout passwordView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.password_view);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.sm_down;
      SwitchMaterial smDown = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.sm_down);
      if (smDown == null) {
        break missingId;
      }

      id = R.id.sm_hide_task;
      SwitchMaterial smHideTask = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.sm_hide_task);
      if (smHideTask == null) {
        break missingId;
      }

      id = R.id.sm_lock_password;
      SwitchMaterial smLockPassword = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.sm_lock_password);
      if (smLockPassword == null) {
        break missingId;
      }

      id = R.id.sm_lock_start;
      SwitchMaterial smLockStart = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.sm_lock_start);
      if (smLockStart == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_setting_music;
      TextView tvSettingMusic = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_setting_music);
      if (tvSettingMusic == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found, so a root of
      // another type fails with ClassCastException rather than with the missing-view message.
      return new ActivitySettingOverallBinding((LinearLayout) rootView, bannerView, clSettingAmount,
          clSettingTheme, downNameView, downTimeView, downView, etSettingStyle, ivAmountGo, ivGo,
          ivSettingBackground, binding_layout, llSettingMusic, llSettingStyle, lockPasswordView,
          passwordView, smDown, smHideTask, smLockPassword, smLockStart, tvAmount, tvSettingMusic);
    }
    // Reached only by a break, so id is the first id in lookup order that was absent;
    // getResourceName yields a package:type/entry string, so if both sm_down and tv_amount are
    // missing the message names only sm_down, ending in id/sm_down.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
