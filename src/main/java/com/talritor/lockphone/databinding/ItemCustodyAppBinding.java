/*
 * Gives typed access to the item_custody_app layout, whose root is a ShapeConstraintLayout holding
 * an add icon, an app icon and three text views. bind looks up five children by id in a fixed
 * order and throws a NullPointerException naming the first one missing. The root is also exposed
 * as the public field sclView, so sclView and getRoot() return the same object.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCustodyAppBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Set from the root view rather than found by a child lookup, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ShapeConstraintLayout sclView;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvDurationSurplus;

  @NonNull
  public final TextView tvDurationUse;

  private ItemCustodyAppBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAppIcon, @NonNull ShapeConstraintLayout sclView,
      @NonNull TextView tvAppname, @NonNull TextView tvDurationSurplus,
      @NonNull TextView tvDurationUse) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAppIcon = ivAppIcon;
    this.sclView = sclView;
    this.tvAppname = tvAppname;
    this.tvDurationSurplus = tvDurationSurplus;
    this.tvDurationUse = tvDurationUse;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustodyAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustodyAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives this item root and casts it to
    // ShapeConstraintLayout. Attaching to parent, when requested, happens right after.
    View root = inflater.inflate(R.layout.item_custody_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustodyAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // No id is assigned and no null check follows. The root is cast directly, so a root that is
      // not a ShapeConstraintLayout throws ClassCastException here, before tv_appname and later
      // views are checked, and not the missing-view NullPointerException.
      ShapeConstraintLayout sclView = (ShapeConstraintLayout) rootView;

      id = R.id.tv_appname;
      TextView tvAppname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_duration_surplus;
      TextView tvDurationSurplus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDurationSurplus == null) {
        break missingId;
      }

      id = R.id.tv_duration_use;
      TextView tvDurationUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDurationUse == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root cast; the other five are the checked
      // children.
      return new ItemCustodyAppBinding((ShapeConstraintLayout) rootView, ivAdd, ivAppIcon, sclView,
          tvAppname, tvDurationSurplus, tvDurationUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
