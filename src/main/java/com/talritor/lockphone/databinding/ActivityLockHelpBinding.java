/*
 * Binds the activity_lock_help layout, a LinearLayout whose only required child is an included
 * title layout exposed as a nested TitleLayoutBinding. inflate creates the tree and passes it to
 * bind, which either returns the wrapper or throws with the missing id.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLockHelpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleLayoutBinding layout;

  private ActivityLockHelpBinding(LinearLayout rootView, TitleLayoutBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLockHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLockHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lock_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLockHelpBinding bind(View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The included view becomes its own binding here, so callers reach its children through
      // layout rather than by id.
      TitleLayoutBinding binding_layout = TitleLayoutBinding.bind(layout);

      return new ActivityLockHelpBinding((LinearLayout) rootView, binding_layout);
    }
    // With a single lookup, the only id this message can name is layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
