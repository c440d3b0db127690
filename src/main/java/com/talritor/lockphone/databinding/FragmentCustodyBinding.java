/*
 * Binds the custody screen's layout to typed widget references. The inflate methods build the view
 * tree from the fragment_custody layout and pass its root to bind. bind looks up each required
 * child by id, casts it to its widget type, and hands them all, with the root, to the private
 * constructor. The object keeps only final references, so callers read widgets from its public
 * fields instead of repeating id lookups. If any listed id is missing, binding stops with an
 * exception, so an instance exists only when every view was found.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * None of the public fields can be null: bind throws before the constructor runs if any lookup
 * fails. The references are fixed for the object's life, so inflating the layout again needs a new
 * binding.
 */
public final class FragmentCustodyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvCustodyList;

  @NonNull
  public final RecyclerView rvUseApp;

  @NonNull
  public final ShapeConstraintLayout sclTotal;

  @NonNull
  public final TextView tvCustodyDuration;

  @NonNull
  public final TextView tvCustodyProgress;

  @NonNull
  public final ShapeTextView tvCustodySetting;

  @NonNull
  public final TextView tvCustodyTitle;

  @NonNull
  public final TextView tvCustodyTitle2;

  @NonNull
  public final TextView tvCustodyTitle3;

  @NonNull
  public final TextView tvCustodyTitle4;

  @NonNull
  public final TextView tvDurationNull;

  @NonNull
  public final TextView tvLock1;

  @NonNull
  public final TextView tvLock2;

  @NonNull
  public final TextView tvLock3;

  @NonNull
  public final TextView tvLockContinuity;

  @NonNull
  public final TextView tvLockDuration;

  @NonNull
  public final TextView tvLockNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseAll;

  @NonNull
  public final TextView tvUseTitle;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate. Every
   * argument here has already been checked for null.
   */
  private FragmentCustodyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivApp,
      @NonNull LineChart lineChart, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvCustodyList, @NonNull RecyclerView rvUseApp,
      @NonNull ShapeConstraintLayout sclTotal, @NonNull TextView tvCustodyDuration,
      @NonNull TextView tvCustodyProgress, @NonNull ShapeTextView tvCustodySetting,
      @NonNull TextView tvCustodyTitle, @NonNull TextView tvCustodyTitle2,
      @NonNull TextView tvCustodyTitle3, @NonNull TextView tvCustodyTitle4,
      @NonNull TextView tvDurationNull, @NonNull TextView tvLock1, @NonNull TextView tvLock2,
      @NonNull TextView tvLock3, @NonNull TextView tvLockContinuity,
      @NonNull TextView tvLockDuration, @NonNull TextView tvLockNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvUseAll, @NonNull TextView tvUseTitle) {
    this.rootView = rootView;
    this.ivApp = ivApp;
    this.lineChart = lineChart;
    this.progress = progress;
    this.rvCustodyList = rvCustodyList;
    this.rvUseApp = rvUseApp;
    this.sclTotal = sclTotal;
    this.tvCustodyDuration = tvCustodyDuration;
    this.tvCustodyProgress = tvCustodyProgress;
    this.tvCustodySetting = tvCustodySetting;
    this.tvCustodyTitle = tvCustodyTitle;
    this.tvCustodyTitle2 = tvCustodyTitle2;
    this.tvCustodyTitle3 = tvCustodyTitle3;
    this.tvCustodyTitle4 = tvCustodyTitle4;
    this.tvDurationNull = tvDurationNull;
    this.tvLock1 = tvLock1;
    this.tvLock2 = tvLock2;
    this.tvLock3 = tvLock3;
    this.tvLockContinuity = tvLockContinuity;
    this.tvLockDuration = tvLockDuration;
    this.tvLockNumber = tvLockNumber;
    this.tvTitle = tvTitle;
    this.tvUseAll = tvUseAll;
    this.tvUseTitle = tvUseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that bind received, which is the top of the bound tree. Callers
    // attach or display this view themselves unless inflate already attached it.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent. The new tree is left detached, so the
   * caller must place getRoot() into a parent itself.
   */
  @NonNull
  public static FragmentCustodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater create layout params
    // suited to parent without adding the view. The return value is therefore always the layout's
    // own root, never parent.
    View root = inflater.inflate(R.layout.fragment_custody, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a view is missing, the exception comes
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Takes an already inflated tree, for example one built elsewhere from the same layout. It
   * returns a binding or throws; it never returns null.
   */
  @NonNull
  public static FragmentCustodyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. The error message below reports that id.
    int id;
    // Each failed lookup uses break to jump past the constructor call to the error code. The block
    // itself always ends in return, so control reaches the code after it only through a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both tv_lock_1
      // and tv_title are absent, the break happens at tv_lock_1 and only that id is reported.
      id = R.id.iv_app;
      // The cast relies on the layout. If a view with this id exists but has another class, a
      // ClassCastException is thrown instead of the missing-view error.
      ImageView ivApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_custody_list;
      RecyclerView rvCustodyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCustodyList == null) {
        break missingId;
      }

      id = R.id.rv_use_app;
      RecyclerView rvUseApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUseApp == null) {
        break missingId;
      }

      id = R.id.scl_total;
      ShapeConstraintLayout sclTotal =
          (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sclTotal == null) {
        break missingId;
      }

      id = R.id.tv_custody_duration;
      TextView tvCustodyDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustodyDuration == null) {
        break missingId;
      }

      id = R.id.tv_custody_progress;
      TextView tvCustodyProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustodyProgress == null) {
        break missingId;
      }

      id = R.id.tv_custody_setting;
      // Typed as the shape text view rather than a plain TextView, so callers can use that class's
      // own methods on this one field.
      ShapeTextView tvCustodySetting = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustodySetting == null) {
        break missingId;
      }

      id = R.id.tv_custody_title;
      TextView tvCustodyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustodyTitle == null) {
        break missingId;
      }

      id = R.id.tv_custody_title2;
      TextView tvCustodyTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustodyTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_custody_title3;
      TextView tvCustodyTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustodyTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_custody_title4;
      TextView tvCustodyTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustodyTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_duration_null;
      TextView tvDurationNull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDurationNull == null) {
        break missingId;
      }

      id = R.id.tv_lock_1;
      TextView tvLock1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock1 == null) {
        break missingId;
      }

      id = R.id.tv_lock_2;
      TextView tvLock2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock2 == null) {
        break missingId;
      }

      id = R.id.tv_lock_3;
      TextView tvLock3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLock3 == null) {
        break missingId;
      }

      id = R.id.tv_lock_continuity;
      TextView tvLockContinuity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockContinuity == null) {
        break missingId;
      }

      id = R.id.tv_lock_duration;
      TextView tvLockDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockDuration == null) {
        break missingId;
      }

      id = R.id.tv_lock_number;
      TextView tvLockNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_all;
      TextView tvUseAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseAll == null) {
        break missingId;
      }

      id = R.id.tv_use_title;
      TextView tvUseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all the child lookups have succeeded.
      return new FragmentCustodyBinding((LinearLayout) rootView, ivApp, lineChart, progress,
          rvCustodyList, rvUseApp, sclTotal, tvCustodyDuration, tvCustodyProgress, tvCustodySetting,
          tvCustodyTitle, tvCustodyTitle2, tvCustodyTitle3, tvCustodyTitle4, tvDurationNull,
          tvLock1, tvLock2, tvLock3, tvLockContinuity, tvLockDuration, tvLockNumber, tvTitle,
          tvUseAll, tvUseTitle);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form ending with
    // something like id/tv_use_title. This makes the message readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor inflate declares it. It surfaces
    // where the binding is first created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
