/*
 * Binds the four child views of the item_app_date layout to non-null final fields under a
 * ConstraintLayout root. Inflation always goes through bind. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find. The constructor runs only once
 * all four have been found.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAppDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppicon;

  /**
   * bind casts the view with id progress to android.widget.ProgressBar, so a view of any other
   * class there throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvApptime;

  private ItemAppDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppicon,
      @NonNull ProgressBar progress, @NonNull TextView tvAppname, @NonNull TextView tvApptime) {
    this.rootView = rootView;
    this.ivAppicon = ivAppicon;
    this.progress = progress;
    this.tvAppname = tvAppname;
    this.tvApptime = tvApptime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and the view is never attached here, so the returned
    // root is the item's own ConstraintLayout. Attaching, when requested, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_app_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Checks run in the order iv_appicon, progress, tv_appname, tv_apptime. A miss breaks out with
    // id left at that view's id, so only the first absent view is reported.
    missingId: {
      id = R.id.iv_appicon;
      ImageView ivAppicon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppicon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_apptime;
      TextView tvApptime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApptime == null) {
        break missingId;
      }

      return new ItemAppDateBinding((ConstraintLayout) rootView, ivAppicon, progress, tvAppname,
          tvApptime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
