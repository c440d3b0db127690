/*
 * Wires the one-key lock screen's layout into typed references. Two picker views, a list, text
 * fields and a center marker view are looked up by id under a NestedScrollView root. The root is
 * also exposed as scrollView, so the same object is reachable through two fields. inflate creates
 * the tree and delegates to bind, which throws naming the first id it could not find.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;
import com.talritor.lockphone.view.widget.PickerScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are non-null after construction. scrollView and the value getRoot returns are the
 * same object, so changing one changes the other.
 */
public final class FragmentLockOnekeyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A custom picker view from the app's own widget package. bind casts the found view to it, so
   * the layout must use exactly this class, or a subclass, at this id.
   */
  @NonNull
  public final PickerScrollView pickerHourView;

  @NonNull
  public final PickerScrollView pickerMinuteView;

  @NonNull
  public final RecyclerView rvLockOnekey;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final ShapeTextView tvStartLock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View because bind uses it without a cast, so any view class at view_center is
   * accepted.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Receives the root twice, once as rootView and once as scrollView. bind passes the same
   * reference for both.
   */
  private FragmentLockOnekeyBinding(@NonNull NestedScrollView rootView,
      @NonNull PickerScrollView pickerHourView, @NonNull PickerScrollView pickerMinuteView,
      @NonNull RecyclerView rvLockOnekey, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvHour, @NonNull ShapeTextView tvStartLock, @NonNull TextView tvTitle,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.pickerHourView = pickerHourView;
    this.pickerMinuteView = pickerMinuteView;
    this.rvLockOnekey = rvLockOnekey;
    this.scrollView = scrollView;
    this.tvHour = tvHour;
    this.tvStartLock = tvStartLock;
    this.tvTitle = tvTitle;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, and the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that attachment is controlled only by the flag below. The
    // parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_lock_onekey, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockOnekeyBinding bind(@NonNull View rootView) {
    // After a break, this variable still holds the id of the failed lookup, which the message at
    // the end reports.
    int id;
    missingId: {
      // Lookups stop at the first missing id, so only that one is reported even if later ids are
      // also absent.
      id = R.id.picker_hour_view;
      PickerScrollView pickerHourView =
          (PickerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pickerHourView == null) {
        break missingId;
      }

      id = R.id.picker_minute_view;
      PickerScrollView pickerMinuteView =
          (PickerScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pickerMinuteView == null) {
        break missingId;
      }

      id = R.id.rv_lock_onekey;
      RecyclerView rvLockOnekey = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLockOnekey == null) {
        break missingId;
      }

      // The root view itself is the scroll view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_hour;
      TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_start_lock;
      ShapeTextView tvStartLock = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartLock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView a second time here. Because the earlier cast already
      // succeeded, this one cannot fail.
      return new FragmentLockOnekeyBinding((NestedScrollView) rootView, pickerHourView,
          pickerMinuteView, rvLockOnekey, scrollView, tvHour, tvStartLock, tvTitle, viewCenter);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
