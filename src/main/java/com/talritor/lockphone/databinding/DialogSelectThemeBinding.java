/*
 * Holds typed references to the views of the dialog_select_theme layout, whose
 * ShapeConstraintLayout root contains a progress bar, a title row, a RecyclerView list and a
 * confirm button. Both inflate methods end in bind, and a caller with an already inflated view can
 * call bind directly. bind finds each required child once and throws at the first absent one, so
 * an instance exists only when all five children were found.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectThemeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDialogList;

  @NonNull
  public final ShapeTextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogSelectThemeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvDialogList, @NonNull ShapeTextView tvDialogConfirm,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.rvDialogList = rvDialogList;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ShapeConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes have no parent to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies LayoutParams, and attaching is
    // left to addView below, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_select_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path with id
    // still holding the failed lookup's id.
    missingId: {
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar =
          (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_dialog_list;
      RecyclerView rvDialogList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDialogList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_confirm;
      ShapeTextView tvDialogConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogSelectThemeBinding((ShapeConstraintLayout) rootView, progressBar, rlTitle,
          rvDialogList, tvDialogConfirm, tvDialogTitle);
    }
    // Turns the id into its resource name, of the form package:id/rl_title, so the message names
    // the first missing view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
