/*
 * Binds the activity_lock_open layout: a ConstraintLayout root holding an EditText, an included
 * title layout and a ShapeTextView. inflate produces the tree and calls bind. bind looks up the
 * three ids in order, wraps the included view as a TitleLayoutBinding, and either returns the
 * instance or throws.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLockOpenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText inputPasswordView;

  public final TitleLayoutBinding title;

  public final ShapeTextView tvOpenLock;

  private ActivityLockOpenBinding(ConstraintLayout rootView, EditText inputPasswordView,
      TitleLayoutBinding title, ShapeTextView tvOpenLock) {
    this.rootView = rootView;
    this.inputPasswordView = inputPasswordView;
    this.title = title;
    this.tvOpenLock = tvOpenLock;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLockOpenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLockOpenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the same path
    // serves both values of attachToParent.
    View root = inflater.inflate(R.layout.activity_lock_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLockOpenBinding bind(View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.inputPasswordView;
      EditText inputPasswordView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // title is the root of the included layout. TitleLayoutBinding.bind runs before tvOpenLock
      // is looked up, so anything it throws surfaces ahead of a missing tvOpenLock.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.tvOpenLock;
      ShapeTextView tvOpenLock = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLock == null) {
        break missingId;
      }

      return new ActivityLockOpenBinding((ConstraintLayout) rootView, inputPasswordView,
          binding_title, tvOpenLock);
    }
    // If inputPasswordView is present and title is absent, the message names title and tvOpenLock
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
