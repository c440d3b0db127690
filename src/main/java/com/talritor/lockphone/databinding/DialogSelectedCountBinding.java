/*
 * Binds the dialog_selected_count layout, whose LinearLayout root must contain a PickerScrollView,
 * a ShapeTextView save button and a title TextView. inflate builds the view tree and hands it to
 * bind, which alone constructs the class after confirming all three children and throws otherwise.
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

public final class DialogSelectedCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerScrollView pickerNumberView;

  @NonNull
  public final ShapeTextView tvDialogSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives only views that bind has already found; the final fields never change afterwards.
   */
  private DialogSelectedCountBinding(@NonNull LinearLayout rootView,
      @NonNull PickerScrollView pickerNumberView, @NonNull ShapeTextView tvDialogSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pickerNumberView = pickerNumberView;
    this.tvDialogSave = tvDialogSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets LayoutParams from it but stays detached unless
    // attachToParent is true, in which case addView attaches it before bind runs.
    View root = inflater.inflate(R.layout.dialog_selected_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run picker_number_view, tv_dialog_save, tv_title; if the last two are both absent,
    // the exception names tv_dialog_save because it is checked first.
    missingId: {
      id = R.id.picker_number_view;
      PickerScrollView pickerNumberView =
          (PickerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pickerNumberView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_save;
      ShapeTextView tvDialogSave = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // even when every child exists.
      return new DialogSelectedCountBinding((LinearLayout) rootView, pickerNumberView, tvDialogSave,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
