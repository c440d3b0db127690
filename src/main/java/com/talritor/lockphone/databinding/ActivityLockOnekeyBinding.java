/*
 * Binds the activity_lock_onekey layout under a ConstraintLayout root. It holds a FrameLayout, a
 * ShapeEditText, two PickerScrollView instances, a Toolbar, four TextViews, two ShapeTextViews and
 * a plain View. Callers get an instance from inflate, or from bind on an existing tree. bind
 * checks the eleven ids in the order the fields are declared and builds the object only once each
 * one is present, so no public field is ever null.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;
import com.talritor.lockphone.view.widget.PickerScrollView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLockOnekeyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout bannerView;

  public final ShapeEditText etTaskName;

  public final PickerScrollView pickerHourView;

  public final PickerScrollView pickerMinuteView;

  public final Toolbar toolbar;

  public final TextView tvHour;

  public final ShapeTextView tvSave;

  public final ShapeTextView tvSaveExecute;

  public final TextView tvTimeTitle;

  public final TextView tvToolbarTitle;

  public final View viewCenter;

  private ActivityLockOnekeyBinding(ConstraintLayout rootView, FrameLayout bannerView,
      ShapeEditText etTaskName, PickerScrollView pickerHourView, PickerScrollView pickerMinuteView,
      Toolbar toolbar, TextView tvHour, ShapeTextView tvSave, ShapeTextView tvSaveExecute,
      TextView tvTimeTitle, TextView tvToolbarTitle, View viewCenter) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.etTaskName = etTaskName;
    this.pickerHourView = pickerHourView;
    this.pickerMinuteView = pickerMinuteView;
    this.toolbar = toolbar;
    this.tvHour = tvHour;
    this.tvSave = tvSave;
    this.tvSaveExecute = tvSaveExecute;
    this.tvTimeTitle = tvTimeTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewCenter = viewCenter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLockOnekeyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * inflate(inflater) avoids this by passing false.
   */
  public static ActivityLockOnekeyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_onekey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, with every listed id somewhere beneath
   * it.
   */
  public static ActivityLockOnekeyBinding bind(View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.etTaskName;
      ShapeEditText etTaskName = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTaskName == null) {
        break missingId;
      }

      id = R.id.pickerHourView;
      // Both pickers share the PickerScrollView type, so only their ids tell them apart. Swapping
      // R.id.pickerHourView and R.id.pickerMinuteView would still compile but would swap the
      // fields.
      PickerScrollView pickerHourView = (PickerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pickerHourView == null) {
        break missingId;
      }

      id = R.id.pickerMinuteView;
      PickerScrollView pickerMinuteView = (PickerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pickerMinuteView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ShapeTextView tvSave = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveExecute;
      ShapeTextView tvSaveExecute = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveExecute == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      // viewCenter is kept as a plain View, so this lookup needs no cast and accepts a view of any
      // class with that id.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all eleven lookups have succeeded.
      return new ActivityLockOnekeyBinding((ConstraintLayout) rootView, bannerView, etTaskName,
          pickerHourView, pickerMinuteView, toolbar, tvHour, tvSave, tvSaveExecute, tvTimeTitle,
          tvToolbarTitle, viewCenter);
    }
    // Suppose tvSave is missing. Everything up to tvHour was found, tvSaveExecute onward was never
    // checked, and the message names tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
