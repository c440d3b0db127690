/*
 * Binds the four text views of the item_lock_record layout under a ConstraintLayout root. inflate
 * builds the tree without attaching, adds it to a parent if asked, and passes the root to bind.
 * bind returns a binding only when all four ids resolve, and otherwise throws a
 * NullPointerException whose message names the first missing id.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLockRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLogoutType;

  @NonNull
  public final TextView tvName;

  private ItemLockRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDetails,
      @NonNull TextView tvDuration, @NonNull TextView tvLogoutType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDetails = tvDetails;
    this.tvDuration = tvDuration;
    this.tvLogoutType = tvLogoutType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this item's root, not parent. Otherwise bind
    // would search and cast the parent.
    View root = inflater.inflate(R.layout.item_lock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run as tv_details, tv_duration, tv_logout_type, tv_name and stop at the first null.
    // If tv_duration and tv_name were both absent, the exception would name only tv_duration.
    missingId: {
      id = R.id.tv_details;
      TextView tvDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_logout_type;
      TextView tvLogoutType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs last, so a ClassCastException for a root that is not a ConstraintLayout
      // appears only after all four children have been found.
      return new ItemLockRecordBinding((ConstraintLayout) rootView, tvDetails, tvDuration,
          tvLogoutType, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
