/*
 * Binds the activity_show_txt layout, a LinearLayout root holding an included title layout and a
 * WebView, to typed fields. inflate builds the layout and calls bind, which throws on the first
 * absent id, so a returned binding has every field set.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityShowTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding created by TitleLayoutBinding.bind from the view with id layout, not that raw
   * view itself.
   */
  @NonNull
  public final TitleLayoutBinding layout;

  @NonNull
  public final WebView webView;

  private ActivityShowTxtBinding(@NonNull LinearLayout rootView, @NonNull TitleLayoutBinding layout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layout = layout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_txt, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowTxtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The include is checked first, so if both it and web_view are absent, the error names
      // layout.
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_layout = TitleLayoutBinding.bind(layout);

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      return new ActivityShowTxtBinding((LinearLayout) rootView, binding_layout, webView);
    }
    // id holds the failed lookup, and getResourceName turns it into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
