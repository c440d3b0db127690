/*
 * Binds the dialog_share_selected layout, whose LinearLayout root holds a title TextView and four
 * LinearLayout rows named sharedQq, sharedQqZone, sharedWx and sharedWxFriend. The inflate
 * overloads create the tree, and bind checks each of the five children in turn. An instance is
 * built only when all five are found; otherwise bind throws naming the first missing id.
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
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class DialogShareSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout sharedQq;

  @NonNull
  public final LinearLayout sharedQqZone;

  @NonNull
  public final LinearLayout sharedWx;

  @NonNull
  public final LinearLayout sharedWxFriend;

  /**
   * Private, so every instance passes through bind's null checks; the fields are final and fixed
   * from here on.
   */
  private DialogShareSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull LinearLayout sharedQq,
      @NonNull LinearLayout sharedQqZone, @NonNull LinearLayout sharedWx,
      @NonNull LinearLayout sharedWxFriend) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.sharedQq = sharedQq;
    this.sharedQqZone = sharedQqZone;
    this.sharedWx = sharedWx;
    this.sharedWxFriend = sharedWxFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; attachment happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run dialog_title, shared_qq, shared_qq_zone, shared_wx, shared_wx_friend; if
    // shared_qq and shared_wx are both absent, shared_qq is the one reported.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.shared_qq;
      // The four rows are cast to LinearLayout, so an id placed on a view of another type throws
      // ClassCastException rather than reporting a missing view.
      LinearLayout sharedQq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sharedQq == null) {
        break missingId;
      }

      id = R.id.shared_qq_zone;
      LinearLayout sharedQqZone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sharedQqZone == null) {
        break missingId;
      }

      id = R.id.shared_wx;
      LinearLayout sharedWx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sharedWx == null) {
        break missingId;
      }

      id = R.id.shared_wx_friend;
      LinearLayout sharedWxFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sharedWxFriend == null) {
        break missingId;
      }

      // rootView is also cast to LinearLayout, which throws ClassCastException if the root has
      // some other type.
      return new DialogShareSelectedBinding((LinearLayout) rootView, dialogTitle, sharedQq,
          sharedQqZone, sharedWx, sharedWxFriend);
    }
    // getResourceName gives a name of the form package:id/shared_wx, so the message names the
    // view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
