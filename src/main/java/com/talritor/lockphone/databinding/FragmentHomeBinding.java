/*
 * Gives the home screen typed access to the views of the fragment_home layout. inflate builds the
 * tree and calls bind. bind finds each required child by id in a fixed order and then builds the
 * binding through the private constructor. The root must be a ConstraintLayout, and any missing id
 * ends binding with an exception naming that id.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Every public field is non-null once constructed, because bind refuses to construct when a lookup
 * fails.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root. It is a separate view from rootView,
   * even though both have the same class.
   */
  @NonNull
  public final ConstraintLayout clHomeTitle;

  @NonNull
  public final ImageView ivHomeAdd;

  @NonNull
  public final ImageView ivMainSetting;

  @NonNull
  public final ImageView ivMainWhite;

  @NonNull
  public final LinearLayout llLockTitle;

  @NonNull
  public final TextView tvLockOnekey;

  @NonNull
  public final TextView tvLockRegular;

  @NonNull
  public final TextView tvLockTomato;

  @NonNull
  public final ViewPager2 vpFragmentHome;

  /**
   * Private so that instances come only from bind, whose checks guarantee non-null arguments.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeTitle, @NonNull ImageView ivHomeAdd,
      @NonNull ImageView ivMainSetting, @NonNull ImageView ivMainWhite,
      @NonNull LinearLayout llLockTitle, @NonNull TextView tvLockOnekey,
      @NonNull TextView tvLockRegular, @NonNull TextView tvLockTomato,
      @NonNull ViewPager2 vpFragmentHome) {
    this.rootView = rootView;
    this.clHomeTitle = clHomeTitle;
    this.ivHomeAdd = ivHomeAdd;
    this.ivMainSetting = ivMainSetting;
    this.ivMainWhite = ivMainWhite;
    this.llLockTitle = llLockTitle;
    this.tvLockOnekey = tvLockOnekey;
    this.tvLockRegular = tvLockRegular;
    this.tvLockTomato = tvLockTomato;
    this.vpFragmentHome = vpFragmentHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attachment is done separately below. So
    // parent may be null whenever attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. With a null parent and attachToParent true, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it names the first view that was not
    // found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both iv_home_add and vp_fragment_home are absent, only iv_home_add is
      // reported.
      id = R.id.cl_home_title;
      ConstraintLayout clHomeTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHomeTitle == null) {
        break missingId;
      }

      id = R.id.iv_home_add;
      ImageView ivHomeAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAdd == null) {
        break missingId;
      }

      id = R.id.iv_main_setting;
      ImageView ivMainSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainSetting == null) {
        break missingId;
      }

      id = R.id.iv_main_white;
      ImageView ivMainWhite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainWhite == null) {
        break missingId;
      }

      id = R.id.ll_lock_title;
      LinearLayout llLockTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLockTitle == null) {
        break missingId;
      }

      id = R.id.tv_lock_onekey;
      TextView tvLockOnekey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockOnekey == null) {
        break missingId;
      }

      id = R.id.tv_lock_regular;
      TextView tvLockRegular = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockRegular == null) {
        break missingId;
      }

      id = R.id.tv_lock_tomato;
      TextView tvLockTomato = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockTomato == null) {
        break missingId;
      }

      id = R.id.vp_fragment_home;
      ViewPager2 vpFragmentHome = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpFragmentHome == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if it is a different type.
      // This cast runs only after every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clHomeTitle, ivHomeAdd,
          ivMainSetting, ivMainWhite, llLockTitle, tvLockOnekey, tvLockRegular, tvLockTomato,
          vpFragmentHome);
    }
    // Looks up the readable resource name of the failing id so the message names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
