/*
 * Binds the dialog_load layout, a FrameLayout root holding a ContentLoadingProgressBar and a
 * message TextView, to typed fields. inflate creates the tree and calls bind, which throws on the
 * first absent id.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cast in bind needs the AndroidX ContentLoadingProgressBar class, or a subclass, under
   * progress_bar; a plain ProgressBar there would raise ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView viewMsg;

  private DialogLoadBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView viewMsg) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is added by hand, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_msg;
      TextView viewMsg = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_msg);
      if (viewMsg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another class throws ClassCastException
      // after both child lookups have succeeded.
      return new DialogLoadBinding((FrameLayout) rootView, progressBar, viewMsg);
    }
    // id is progress_bar if that lookup failed, otherwise view_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
