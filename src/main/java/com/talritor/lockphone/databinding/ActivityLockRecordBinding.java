/*
 * Binds the activity_lock_record layout: a LinearLayout root with a FrameLayout, a RecyclerView,
 * three TextViews and an included layout. The included layout is exposed as the toolbar field of
 * type TitleLayoutBinding. inflate builds the tree and hands it to bind. bind checks the six ids
 * in order and returns an instance only if all resolve; otherwise it throws, naming the first id
 * not found.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLockRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout bannerView;

  public final RecyclerView mRecyclerView;

  /**
   * Despite its name, this field is a binding for the included title layout, not a View.
   */
  public final TitleLayoutBinding toolbar;

  public final TextView tvLockDuration;

  public final TextView tvLockLogout;

  public final TextView tvLockNumber;

  private ActivityLockRecordBinding(LinearLayout rootView, FrameLayout bannerView,
      RecyclerView mRecyclerView, TitleLayoutBinding toolbar, TextView tvLockDuration,
      TextView tvLockLogout, TextView tvLockNumber) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.mRecyclerView = mRecyclerView;
    this.toolbar = toolbar;
    this.tvLockDuration = tvLockDuration;
    this.tvLockLogout = tvLockLogout;
    this.tvLockNumber = tvLockNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLockRecordBinding inflate(LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the returned root is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityLockRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLockRecordBinding bind(View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is first fetched as a plain View because only its id is known at this point;
      // TitleLayoutBinding.bind then wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleLayoutBinding binding_toolbar = TitleLayoutBinding.bind(toolbar);

      id = R.id.tvLockDuration;
      TextView tvLockDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockDuration == null) {
        break missingId;
      }

      id = R.id.tvLockLogout;
      TextView tvLockLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockLogout == null) {
        break missingId;
      }

      id = R.id.tvLockNumber;
      TextView tvLockNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockNumber == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException.
      return new ActivityLockRecordBinding((LinearLayout) rootView, bannerView, mRecyclerView,
          binding_toolbar, tvLockDuration, tvLockLogout, tvLockNumber);
    }
    // If only tvLockNumber is absent, five lookups succeed and the sixth breaks out, so the
    // message ends in id/tvLockNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
