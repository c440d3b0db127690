/*
 * Binds the dialog_abnormal_exit layout to a single field, the tv_confirm ShapeTextView under a
 * ConstraintLayout root. inflate builds the layout and calls bind, which throws when tv_confirm is
 * absent.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class DialogAbnormalExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view bound here; the cast in bind fails if the layout declares a class other
   * than ShapeTextView, or a subclass of it, under tv_confirm.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  private DialogAbnormalExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbnormalExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout_* attributes are not applied, so
    // the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbnormalExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_abnormal_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbnormalExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogAbnormalExitBinding((ConstraintLayout) rootView, tvConfirm);
    }
    // With a single lookup, id here can only be tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
