/*
 * Gives typed, non-null access to the views of the fragment_my layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id. The private constructor runs only when every lookup succeeds, so every public
 * field of a built instance is set.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives to ConstraintLayout, so a
   * root of another class throws ClassCastException, but only after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ConstraintLayout clMyGuide;

  @NonNull
  public final ConstraintLayout clMyList;

  @NonNull
  public final ConstraintLayout clMyOther;

  @NonNull
  public final ConstraintLayout clMyQq;

  @NonNull
  public final ConstraintLayout clMyRecord;

  /**
   * bind casts the view with id cl_my_reward to LinearLayout, so the layout must declare that view
   * as a LinearLayout or a subclass, or the cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clMyReward;

  @NonNull
  public final ConstraintLayout clMySetting;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivKefuGo;

  @NonNull
  public final ImageView ivMyGuide;

  @NonNull
  public final ImageView ivMyList;

  @NonNull
  public final ImageView ivMyOther;

  @NonNull
  public final ImageView ivMyQq;

  @NonNull
  public final ImageView ivMyRecord;

  @NonNull
  public final ImageView ivMyReward;

  @NonNull
  public final ImageView ivMySetting;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final ImageView ivVip;

  /**
   * A ShapeConstraintLayout from the com.hjq.shape library, and bind casts to exactly that class.
   */
  @NonNull
  public final ShapeConstraintLayout payView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The parameters are in the same order as the lookups in bind.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull ConstraintLayout clMyGuide, @NonNull ConstraintLayout clMyList,
      @NonNull ConstraintLayout clMyOther, @NonNull ConstraintLayout clMyQq,
      @NonNull ConstraintLayout clMyRecord, @NonNull LinearLayout clMyReward,
      @NonNull ConstraintLayout clMySetting, @NonNull ImageView ivHead, @NonNull ImageView ivKefuGo,
      @NonNull ImageView ivMyGuide, @NonNull ImageView ivMyList, @NonNull ImageView ivMyOther,
      @NonNull ImageView ivMyQq, @NonNull ImageView ivMyRecord, @NonNull ImageView ivMyReward,
      @NonNull ImageView ivMySetting, @NonNull ImageView ivShared, @NonNull ImageView ivVip,
      @NonNull ShapeConstraintLayout payView, @NonNull TextView tvUserName,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.clMyGuide = clMyGuide;
    this.clMyList = clMyList;
    this.clMyOther = clMyOther;
    this.clMyQq = clMyQq;
    this.clMyRecord = clMyRecord;
    this.clMyReward = clMyReward;
    this.clMySetting = clMySetting;
    this.ivHead = ivHead;
    this.ivKefuGo = ivKefuGo;
    this.ivMyGuide = ivMyGuide;
    this.ivMyList = ivMyList;
    this.ivMyOther = ivMyOther;
    this.ivMyQq = ivMyQq;
    this.ivMyRecord = ivMyRecord;
    this.ivMyReward = ivMyReward;
    this.ivMySetting = ivMySetting;
    this.ivShared = ivShared;
    this.ivVip = ivVip;
    this.payView = payView;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView would otherwise throw
   * NullPointerException.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so inflate returns the layout's own root rather than the parent, and
    // bind searches and casts the right view.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All 22 children are required; this binding has no optional views.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block and skips the return, with id still
    // holding that view's id. Checks stop at the first miss, so if both iv_head and tv_vip_time
    // were absent, only iv_head would be named.
    missingId: {
      id = R.id.banner_view;
      // If a view is found but is of another class, this cast throws ClassCastException instead of
      // taking the missing-view path. The same holds for every lookup below.
      FrameLayout bannerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_my_guide;
      ConstraintLayout clMyGuide = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMyGuide == null) {
        break missingId;
      }

      id = R.id.cl_my_list;
      ConstraintLayout clMyList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMyList == null) {
        break missingId;
      }

      id = R.id.cl_my_other;
      ConstraintLayout clMyOther = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMyOther == null) {
        break missingId;
      }

      id = R.id.cl_my_qq;
      ConstraintLayout clMyQq = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMyQq == null) {
        break missingId;
      }

      id = R.id.cl_my_record;
      ConstraintLayout clMyRecord = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMyRecord == null) {
        break missingId;
      }

      id = R.id.cl_my_reward;
      LinearLayout clMyReward = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMyReward == null) {
        break missingId;
      }

      id = R.id.cl_my_setting;
      ConstraintLayout clMySetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMySetting == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_kefu_go;
      ImageView ivKefuGo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKefuGo == null) {
        break missingId;
      }

      id = R.id.iv_my_guide;
      ImageView ivMyGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyGuide == null) {
        break missingId;
      }

      id = R.id.iv_my_list;
      ImageView ivMyList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyList == null) {
        break missingId;
      }

      id = R.id.iv_my_other;
      ImageView ivMyOther = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyOther == null) {
        break missingId;
      }

      id = R.id.iv_my_qq;
      ImageView ivMyQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyQq == null) {
        break missingId;
      }

      id = R.id.iv_my_record;
      ImageView ivMyRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyRecord == null) {
        break missingId;
      }

      id = R.id.iv_my_reward;
      ImageView ivMyReward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyReward == null) {
        break missingId;
      }

      id = R.id.iv_my_setting;
      ImageView ivMySetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMySetting == null) {
        break missingId;
      }

      id = R.id.iv_shared;
      ImageView ivShared = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.pay_view;
      ShapeConstraintLayout payView = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Reached only after all 22 lookups returned non-null views. The root is cast here, last of
      // all.
      return new FragmentMyBinding((ConstraintLayout) rootView, bannerView, clMyGuide, clMyList,
          clMyOther, clMyQq, clMyRecord, clMyReward, clMySetting, ivHead, ivKefuGo, ivMyGuide,
          ivMyList, ivMyOther, ivMyQq, ivMyRecord, ivMyReward, ivMySetting, ivShared, ivVip, payView,
          tvUserName, tvVipTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/banner_view. The message then points at the layout entry rather than at a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
