/*
 * Holds typed references to the views of the activity_app_use layout: a LinearLayout root with a
 * FrameLayout, an included title layout and a ShapeRecyclerView. Either inflate overload builds
 * the view tree and passes it to bind. bind finds each child by id, wraps the included layout in a
 * TitleLayoutBinding and returns one instance, so a missing child throws instead of leaving a
 * field null.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppUseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout bannerView;

  public final TitleLayoutBinding layout;

  public final ShapeRecyclerView mRecyclerView;

  private ActivityAppUseBinding(LinearLayout rootView, FrameLayout bannerView,
      TitleLayoutBinding layout, ShapeRecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.layout = layout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAppUseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppUseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout params for the
    // root, and the root is added by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppUseBinding bind(View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_layout = TitleLayoutBinding.bind(layout);

      id = R.id.mRecyclerView;
      ShapeRecyclerView mRecyclerView = (ShapeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityAppUseBinding((LinearLayout) rootView, bannerView, binding_layout,
          mRecyclerView);
    }
    // id still holds the last id tried. If bannerView and mRecyclerView are both absent, the
    // message names bannerView, ending in id/bannerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
