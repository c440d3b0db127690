/*
 * Holds typed references to the views of the activity_app_white layout under a LinearLayout root.
 * These are a search EditText and ImageView, two RecyclerViews, a LinearLayout, a Toolbar and two
 * toolbar text views. inflate builds the tree and calls bind, which resolves the eight ids in a
 * fixed order and returns an instance only when all of them are found. The fields are final and
 * set once, so each instance stays tied to the single tree it was bound from.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppWhiteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etSearch;

  public final ImageView ivSearchIcon;

  public final RecyclerView rvAppSelected;

  public final RecyclerView rvAppWhite;

  public final LinearLayout selectTitleView;

  public final Toolbar toolbar;

  public final ShapeTextView tvToolbarRight;

  public final TextView tvToolbarTitle;

  private ActivityAppWhiteBinding(LinearLayout rootView, EditText etSearch, ImageView ivSearchIcon,
      RecyclerView rvAppSelected, RecyclerView rvAppWhite, LinearLayout selectTitleView,
      Toolbar toolbar, ShapeTextView tvToolbarRight, TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.rvAppSelected = rvAppSelected;
    this.rvAppWhite = rvAppWhite;
    this.selectTitleView = selectTitleView;
    this.toolbar = toolbar;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAppWhiteBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  public static ActivityAppWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens only through the explicit addView
    // below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_app_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppWhiteBinding bind(View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Each step sets id before its lookup, so breaking out of the labeled block leaves id on the
    // view that was not found. A successful run returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.etSearch;
      // The cast trusts the declared type. If the id names a view of another class, the result is
      // a ClassCastException rather than the missing-view message.
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rvAppSelected;
      RecyclerView rvAppSelected = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppSelected == null) {
        break missingId;
      }

      id = R.id.rvAppWhite;
      RecyclerView rvAppWhite = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppWhite == null) {
        break missingId;
      }

      id = R.id.selectTitleView;
      LinearLayout selectTitleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectTitleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarRight;
      ShapeTextView tvToolbarRight = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityAppWhiteBinding((LinearLayout) rootView, etSearch, ivSearchIcon,
          rvAppSelected, rvAppWhite, selectTitleView, toolbar, tvToolbarRight, tvToolbarTitle);
    }
    // If rvAppWhite is absent but the four views before it exist, the message ends in
    // id/rvAppWhite. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
