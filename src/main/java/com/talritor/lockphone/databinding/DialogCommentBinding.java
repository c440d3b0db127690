/*
 * Binds the dialog_comment layout to a text view, two image views and a ShapeTextView under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind looks up
 * content, icon, icon_close and shared_wx in that order and throws on the first absent id, and it
 * calls the private constructor only after all four have been found.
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

import com.talritor.lockphone.R;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the comment dialog.
 */
public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconClose;

  /**
   * Typed as ShapeTextView, so the cast in bind requires the layout to declare that class, or a
   * subclass, under shared_wx.
   */
  @NonNull
  public final ShapeTextView sharedWx;

  private DialogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull ImageView iconClose, @NonNull ShapeTextView sharedWx) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.iconClose = iconClose;
    this.sharedWx = sharedWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R is the same class as the imported R, so the result is as if the short
    // name were used.
    View root = inflater.inflate(com.talritor.lockphone.R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // R here is the imported com.talritor.lockphone.R, so content and icon resolve to the app's
      // own ids, from the same class the later fully qualified lookups use.
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // From here on, the ids come from com.talritor.lockphone.R.
      id = com.talritor.lockphone.R.id.icon_close;
      ImageView iconClose = (ImageView) ViewBindings.findChildViewById(rootView, com.talritor.lockphone.R.id.icon_close);
      if (iconClose == null) {
        break missingId;
      }

      id = com.talritor.lockphone.R.id.shared_wx;
      ShapeTextView sharedWx = (ShapeTextView) ViewBindings.findChildViewById(rootView, com.talritor.lockphone.R.id.shared_wx);
      if (sharedWx == null) {
        break missingId;
      }

      return new DialogCommentBinding((ConstraintLayout) rootView, content, icon, iconClose,
          sharedWx);
    }
    // If several ids are absent, only the first in the order content, icon, icon_close, shared_wx
    // is named; for example, when icon and shared_wx are both missing, the message ends in
    // id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
