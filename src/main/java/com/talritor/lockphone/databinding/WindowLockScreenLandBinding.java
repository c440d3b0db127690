/*
 * Binds the window_lock_screen_land layout through the same inflate, bind and constructor sequence
 * as WindowLockScreenBinding. The difference is a ConstraintLayout root and a smaller set of
 * required children. Bind searches for each child in turn, casts it, and either builds the binding
 * or throws NullPointerException naming the first id it could not find.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.talritor.lockphone.R;
import com.talritor.lockphone.view.widget.TimerCircle;

import androidx.viewbinding.ViewBinding;

/**
 * Shares field names with WindowLockScreenBinding but is an unrelated class. Code that works with
 * both must handle each binding type separately.
 */
public final class WindowLockScreenLandBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout here, where WindowLockScreenBinding uses RelativeLayout. The cast in
   * bind requires the inflated root to match this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ConstraintLayout, while the same-named field in WindowLockScreenBinding is
   * a ShapeConstraintLayout. Code that touches both fields cannot assume either one's type.
   */
  @NonNull
  public final ConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clScreenHome;

  @NonNull
  public final ImageView ivOpenApp;

  @NonNull
  public final ImageView ivScreenApp;

  @NonNull
  public final ImageView ivScreenBack;

  @NonNull
  public final ImageView ivScreenHome;

  @NonNull
  public final ImageView ivScreenLight;

  @NonNull
  public final ImageView ivScreenMusice;

  @NonNull
  public final ImageView ivScreenSwitch;

  @NonNull
  public final ImageView ivScreenView;

  @NonNull
  public final ShapeLinearLayout llOpenApp;

  @NonNull
  public final RecyclerView rvScreenApp;

  @NonNull
  public final TimerCircle timerCircle;

  @NonNull
  public final TextView tvFullLight;

  @NonNull
  public final TextView tvFullSyte;

  @NonNull
  public final TextView tvOpenApp;

  @NonNull
  public final View viewLeft;

  /**
   * Stores views that bind has already checked and does no validation itself. Adjacent ImageView
   * and TextView parameters can be swapped without a compile error, so the argument order in bind
   * must match this list.
   */
  private WindowLockScreenLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFunction, @NonNull ConstraintLayout clScreenHome,
      @NonNull ImageView ivOpenApp, @NonNull ImageView ivScreenApp, @NonNull ImageView ivScreenBack,
      @NonNull ImageView ivScreenHome, @NonNull ImageView ivScreenLight,
      @NonNull ImageView ivScreenMusice, @NonNull ImageView ivScreenSwitch,
      @NonNull ImageView ivScreenView, @NonNull ShapeLinearLayout llOpenApp,
      @NonNull RecyclerView rvScreenApp, @NonNull TimerCircle timerCircle,
      @NonNull TextView tvFullLight, @NonNull TextView tvFullSyte, @NonNull TextView tvOpenApp,
      @NonNull View viewLeft) {
    this.rootView = rootView;
    this.clFunction = clFunction;
    this.clScreenHome = clScreenHome;
    this.ivOpenApp = ivOpenApp;
    this.ivScreenApp = ivScreenApp;
    this.ivScreenBack = ivScreenBack;
    this.ivScreenHome = ivScreenHome;
    this.ivScreenLight = ivScreenLight;
    this.ivScreenMusice = ivScreenMusice;
    this.ivScreenSwitch = ivScreenSwitch;
    this.ivScreenView = ivScreenView;
    this.llOpenApp = llOpenApp;
    this.rvScreenApp = rvScreenApp;
    this.timerCircle = timerCircle;
    this.tvFullLight = tvFullLight;
    this.tvFullSyte = tvFullSyte;
    this.tvOpenApp = tvOpenApp;
    this.viewLeft = viewLeft;
  }

  /**
   * Returns the ConstraintLayout root, the view a caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the XML root are not applied and
   * attaching the root is left to the caller.
   */
  @NonNull
  public static WindowLockScreenLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLockScreenLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but with attachToRoot false, so the returned view
    // is this layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.window_lock_screen_land, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with a ConstraintLayout root that holds every id below. Lookups run in the
   * order written and stop at the first missing one.
   */
  @NonNull
  public static WindowLockScreenLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only a break leaves this block without returning, and id then holds the failing lookup. If
    // ivScreenApp is absent, for example, id is R.id.ivScreenApp and the later views are never
    // searched.
    missingId: {
      id = R.id.clFunction;
      // A view that has this id but a different class throws ClassCastException, not the
      // missing-view exception.
      ConstraintLayout clFunction = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.clScreenHome;
      ConstraintLayout clScreenHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScreenHome == null) {
        break missingId;
      }

      id = R.id.ivOpenApp;
      ImageView ivOpenApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenApp == null) {
        break missingId;
      }

      id = R.id.ivScreenApp;
      ImageView ivScreenApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenApp == null) {
        break missingId;
      }

      id = R.id.ivScreenBack;
      ImageView ivScreenBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenBack == null) {
        break missingId;
      }

      id = R.id.ivScreenHome;
      ImageView ivScreenHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenHome == null) {
        break missingId;
      }

      id = R.id.ivScreenLight;
      ImageView ivScreenLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenLight == null) {
        break missingId;
      }

      id = R.id.ivScreenMusice;
      ImageView ivScreenMusice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenMusice == null) {
        break missingId;
      }

      id = R.id.ivScreenSwitch;
      ImageView ivScreenSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenSwitch == null) {
        break missingId;
      }

      id = R.id.ivScreenView;
      ImageView ivScreenView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenView == null) {
        break missingId;
      }

      id = R.id.llOpenApp;
      ShapeLinearLayout llOpenApp = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpenApp == null) {
        break missingId;
      }

      id = R.id.rvScreenApp;
      RecyclerView rvScreenApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvScreenApp == null) {
        break missingId;
      }

      id = R.id.timerCircle;
      TimerCircle timerCircle = (TimerCircle) ViewBindings.findChildViewById(rootView, id);
      if (timerCircle == null) {
        break missingId;
      }

      id = R.id.tvFullLight;
      TextView tvFullLight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullLight == null) {
        break missingId;
      }

      id = R.id.tvFullSyte;
      TextView tvFullSyte = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullSyte == null) {
        break missingId;
      }

      id = R.id.tvOpenApp;
      TextView tvOpenApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenApp == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      // Stored without a cast, so any view type with this id is accepted.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root whose children are all present
      // fails here with ClassCastException.
      return new WindowLockScreenLandBinding((ConstraintLayout) rootView, clFunction, clScreenHome,
          ivOpenApp, ivScreenApp, ivScreenBack, ivScreenHome, ivScreenLight, ivScreenMusice,
          ivScreenSwitch, ivScreenView, llOpenApp, rvScreenApp, timerCircle, tvFullLight,
          tvFullSyte, tvOpenApp, viewLeft);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
