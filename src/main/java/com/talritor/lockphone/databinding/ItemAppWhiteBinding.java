/*
 * Wraps the item_app_white layout, whose one required child is the image view iv_white_app under a
 * ConstraintLayout root. bind finds that image by id and either returns a binding holding it or
 * throws a NullPointerException naming iv_white_app.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAppWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWhiteApp;

  private ItemAppWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWhiteApp) {
    this.rootView = rootView;
    this.ivWhiteApp = ivWhiteApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring the attach keeps the inflater's return value as the item root. With attachToParent
    // true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_app_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_white_app;
      ImageView ivWhiteApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteApp == null) {
        break missingId;
      }

      return new ItemAppWhiteBinding((ConstraintLayout) rootView, ivWhiteApp);
    }
    // This line is reached only when iv_white_app was not found, so the name resolved here is
    // always that id's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
