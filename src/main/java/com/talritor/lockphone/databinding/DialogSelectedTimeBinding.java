/*
 * Binds the dialog_selected_time layout: a LinearLayout root holding hour and minute
 * PickerScrollViews, a save button, an hour label, a title and a center view. The inflate
 * overloads create the view tree, and bind looks up the six children in a fixed order. bind
 * returns a binding only when every child was found; otherwise it throws naming the first missing
 * one.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;
import com.talritor.lockphone.view.widget.PickerScrollView;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectedTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerScrollView pickerHourView;

  @NonNull
  public final PickerScrollView pickerMinuteView;

  @NonNull
  public final ShapeTextView tvDialogSave;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCenter;

  /**
   * Only bind calls this, after null-checking each view, so every field is non-null for the life
   * of the binding.
   */
  private DialogSelectedTimeBinding(@NonNull LinearLayout rootView,
      @NonNull PickerScrollView pickerHourView, @NonNull PickerScrollView pickerMinuteView,
      @NonNull ShapeTextView tvDialogSave, @NonNull TextView tvHour, @NonNull TextView tvTitle,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.pickerHourView = pickerHourView;
    this.pickerMinuteView = pickerMinuteView;
    this.tvDialogSave = tvDialogSave;
    this.tvHour = tvHour;
    this.tvTitle = tvTitle;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the parent, if any, provides LayoutParams, and attaching
    // happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selected_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so a matching id on the root
      // itself does not count.
      id = R.id.picker_hour_view;
      PickerScrollView pickerHourView =
          (PickerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pickerHourView == null) {
        break missingId;
      }

      // The two pickers are found by separate ids, so a layout that gives both the same id would
      // bind one view twice or leave one missing.
      id = R.id.picker_minute_view;
      PickerScrollView pickerMinuteView =
          (PickerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pickerMinuteView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_save;
      ShapeTextView tvDialogSave = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSave == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_center is kept as a plain View without a cast, so a view of any type with that id is
      // accepted.
      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new DialogSelectedTimeBinding((LinearLayout) rootView, pickerHourView, pickerMinuteView,
          tvDialogSave, tvHour, tvTitle, viewCenter);
    }
    // getResourceName yields a name such as package:id/tv_hour for the failed id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
