/*
 * Binds the item_lock layout: a ShapeConstraintLayout root with a title row, a repeat switch, two
 * shaped text views, two LinearLayout views and two text labels. Either inflate overload builds
 * the tree without attaching and then calls bind. bind resolves eight children by id and throws a
 * NullPointerException naming the first id it cannot find. The root is reused as the sclView
 * field, so one object is reachable both as sclView and through getRoot().
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLockBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ShapeConstraintLayout sclView;

  /**
   * bind casts the view with id switch_repeat to android.widget.Switch, so the layout must use
   * that class or a subclass.
   */
  @NonNull
  public final Switch switchRepeat;

  @NonNull
  public final ShapeTextView tvActivation;

  /**
   * Typed as LinearLayout. bind's cast requires the view with id tv_lock_delet to be one, and the
   * same holds for tv_lock_edit and tvLockEdit.
   */
  @NonNull
  public final LinearLayout tvLockDelet;

  @NonNull
  public final TextView tvLockDuration;

  @NonNull
  public final LinearLayout tvLockEdit;

  @NonNull
  public final TextView tvLockName;

  @NonNull
  public final ShapeTextView tvLockStart;

  private ItemLockBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull ShapeConstraintLayout sclView,
      @NonNull Switch switchRepeat, @NonNull ShapeTextView tvActivation,
      @NonNull LinearLayout tvLockDelet, @NonNull TextView tvLockDuration,
      @NonNull LinearLayout tvLockEdit, @NonNull TextView tvLockName,
      @NonNull ShapeTextView tvLockStart) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.sclView = sclView;
    this.switchRepeat = switchRepeat;
    this.tvActivation = tvActivation;
    this.tvLockDelet = tvLockDelet;
    this.tvLockDuration = tvLockDuration;
    this.tvLockEdit = tvLockEdit;
    this.tvLockName = tvLockName;
    this.tvLockStart = tvLockStart;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the item root that bind casts. addView below
    // attaches it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, and with no id set. If the root is not a
      // ShapeConstraintLayout, this throws ClassCastException even when switch_repeat and later
      // views are missing.
      ShapeConstraintLayout sclView = (ShapeConstraintLayout) rootView;

      id = R.id.switch_repeat;
      Switch switchRepeat = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchRepeat == null) {
        break missingId;
      }

      id = R.id.tv_activation;
      ShapeTextView tvActivation = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_lock_delet;
      LinearLayout tvLockDelet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvLockDelet == null) {
        break missingId;
      }

      id = R.id.tv_lock_duration;
      TextView tvLockDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockDuration == null) {
        break missingId;
      }

      id = R.id.tv_lock_edit;
      LinearLayout tvLockEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvLockEdit == null) {
        break missingId;
      }

      id = R.id.tv_lock_name;
      TextView tvLockName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockName == null) {
        break missingId;
      }

      id = R.id.tv_lock_start;
      ShapeTextView tvLockStart = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockStart == null) {
        break missingId;
      }

      return new ItemLockBinding((ShapeConstraintLayout) rootView, llTitle, sclView, switchRepeat,
          tvActivation, tvLockDelet, tvLockDuration, tvLockEdit, tvLockName, tvLockStart);
    }
    // id holds the last id assigned before the break. It can never come from the sclView step,
    // since that step sets no id and cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
