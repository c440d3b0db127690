/*
 * Binds the dialog_custody_duration layout, a LinearLayout root, to typed fields for its text
 * views, rows, two PickerScrollView pickers and a plain view with id view_center. inflate builds
 * the hierarchy without attaching it, optionally adds it to the parent, and hands it to bind. bind
 * looks up each id in alphabetical order, casting each to its expected class, and stops at the
 * first absent one by throwing a NullPointerException that names it. Only when every lookup
 * succeeds does bind call the private constructor, so a returned binding never holds a null field.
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

public final class DialogCustodyDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView to match the cast in bind, as is cbDialogWhite.
   */
  @NonNull
  public final ShapeTextView cbDialogChange;

  @NonNull
  public final ShapeTextView cbDialogWhite;

  @NonNull
  public final LinearLayout llDialogChange;

  @NonNull
  public final LinearLayout llDialogWhite;

  /**
   * The cast in bind requires the layout to declare a PickerScrollView, or a subclass, under
   * picker_hour_view; the same holds for picker_minute_view.
   */
  @NonNull
  public final PickerScrollView pickerHourView;

  @NonNull
  public final PickerScrollView pickerMinuteView;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final ShapeTextView tvDialogClear;

  @NonNull
  public final ShapeTextView tvDialogSave;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTitle;

  /**
   * Left as a plain View because bind does not cast it, so any view class under view_center
   * satisfies the binding.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Private, and called only from bind after all twelve child lookups have succeeded.
   */
  private DialogCustodyDurationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView cbDialogChange, @NonNull ShapeTextView cbDialogWhite,
      @NonNull LinearLayout llDialogChange, @NonNull LinearLayout llDialogWhite,
      @NonNull PickerScrollView pickerHourView, @NonNull PickerScrollView pickerMinuteView,
      @NonNull TextView tvDetails, @NonNull ShapeTextView tvDialogClear,
      @NonNull ShapeTextView tvDialogSave, @NonNull TextView tvHour, @NonNull TextView tvTitle,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.cbDialogChange = cbDialogChange;
    this.cbDialogWhite = cbDialogWhite;
    this.llDialogChange = llDialogChange;
    this.llDialogWhite = llDialogWhite;
    this.pickerHourView = pickerHourView;
    this.pickerMinuteView = pickerMinuteView;
    this.tvDetails = tvDetails;
    this.tvDialogClear = tvDialogClear;
    this.tvDialogSave = tvDialogSave;
    this.tvHour = tvHour;
    this.tvTitle = tvTitle;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was given to bind as the layout's root.
    return rootView;
  }

  @NonNull
  public static DialogCustodyDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustodyDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custody_duration, parent, false);
    // parent must not be null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustodyDurationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, which decides which id the error names when more
      // than one is absent.
      id = R.id.cb_dialog_change;
      ShapeTextView cbDialogChange = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.cb_dialog_change);
      if (cbDialogChange == null) {
        break missingId;
      }

      id = R.id.cb_dialog_white;
      ShapeTextView cbDialogWhite = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.cb_dialog_white);
      if (cbDialogWhite == null) {
        break missingId;
      }

      id = R.id.ll_dialog_change;
      LinearLayout llDialogChange = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_dialog_change);
      if (llDialogChange == null) {
        break missingId;
      }

      id = R.id.ll_dialog_white;
      LinearLayout llDialogWhite = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_dialog_white);
      if (llDialogWhite == null) {
        break missingId;
      }

      id = R.id.picker_hour_view;
      PickerScrollView pickerHourView = (PickerScrollView) ViewBindings.findChildViewById(rootView, R.id.picker_hour_view);
      if (pickerHourView == null) {
        break missingId;
      }

      id = R.id.picker_minute_view;
      PickerScrollView pickerMinuteView = (PickerScrollView) ViewBindings.findChildViewById(rootView, R.id.picker_minute_view);
      if (pickerMinuteView == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_details);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_dialog_clear;
      ShapeTextView tvDialogClear = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_dialog_clear);
      if (tvDialogClear == null) {
        break missingId;
      }

      id = R.id.tv_dialog_save;
      ShapeTextView tvDialogSave = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_dialog_save);
      if (tvDialogSave == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hour);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_center;
      // With no cast, this lookup fails only when the id is absent, never because of the view's
      // type.
      View viewCenter = ViewBindings.findChildViewById(rootView, R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      // The root cast comes last, so a root of a class other than LinearLayout throws
      // ClassCastException even though every child was found.
      return new DialogCustodyDurationBinding((LinearLayout) rootView, cbDialogChange,
          cbDialogWhite, llDialogChange, llDialogWhite, pickerHourView, pickerMinuteView,
          tvDetails, tvDialogClear, tvDialogSave, tvHour, tvTitle, viewCenter);
    }
    // For example, if tv_hour and tv_title are both missing, id still holds tv_hour from the
    // earlier failed lookup, and the message ends in id/tv_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
