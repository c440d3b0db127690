/*
 * Binds the window_lock_screen layout to typed fields. Either inflate builds the view tree from
 * that layout and hands its root to bind. Bind looks up each required child by id, casts it to its
 * declared type and passes them all to the private constructor. The object then holds one final
 * reference per child plus the root, so callers reach views through fields instead of repeated
 * lookups. A child that is absent from the tree stops bind with a NullPointerException that names
 * the first missing id.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;
import com.talritor.lockphone.view.widget.TimerCircle;
import com.talritor.lockphone.view.window.LifecycleView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances can only come from inflate or bind because the constructor is private. Each instance
 * stays tied to the one view tree it was bound to, and none of its fields is reassigned after
 * construction.
 */
public final class WindowLockScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its RelativeLayout type is enforced by the cast at
   * the end of bind, not by any earlier check.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clFunction;

  @NonNull
  public final ConstraintLayout clScreenHome;

  /**
   * Declared as a plain View and stored without a cast, so bind accepts a view of any type that
   * carries this id.
   */
  @NonNull
  public final View groupView;

  @NonNull
  public final ImageView ivOpenApp;

  @NonNull
  public final ImageView ivScreenApp;

  @NonNull
  public final ImageView ivScreenBack;

  @NonNull
  public final ImageView ivScreenBackground;

  @NonNull
  public final ImageView ivScreenHome;

  @NonNull
  public final ImageView ivScreenLight;

  @NonNull
  public final ImageView ivScreenMusice;

  @NonNull
  public final ImageView ivScreenSwitch;

  @NonNull
  public final ImageView ivScreenView;

  @NonNull
  public final LifecycleView lifecycleView;

  @NonNull
  public final ShapeLinearLayout llLockOpen;

  @NonNull
  public final ShapeLinearLayout llLockPay;

  @NonNull
  public final ShapeLinearLayout llOpenApp;

  @NonNull
  public final RelativeLayout loadingParentView;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  /**
   * Filled from the resource id pay_cancle, and payConfirm from pay_confirm. Searching the layout
   * for an id spelled like either field name will not find these views.
   */
  @NonNull
  public final ShapeTextView payCancle;

  @NonNull
  public final ShapeTextView payConfirm;

  @NonNull
  public final TextView payContent;

  @NonNull
  public final ShapeConstraintLayout payQryView;

  @NonNull
  public final RecyclerView rvScreenApp;

  @NonNull
  public final TimerCircle timerCircle;

  @NonNull
  public final TextView tvDownTip;

  @NonNull
  public final ShapeTextView tvFreeReceive;

  @NonNull
  public final TextView tvFullLight;

  @NonNull
  public final TextView tvFullSyte;

  @NonNull
  public final ShapeTextView tvLockOpen;

  @NonNull
  public final ShapeTextView tvLockOpenAmount;

  @NonNull
  public final TextView tvLockOpenCount;

  @NonNull
  public final ShapeTextView tvLockPassword;

  @NonNull
  public final ShapeTextView tvLockReward;

  @NonNull
  public final ShapeTextView tvLockVip;

  @NonNull
  public final TextView tvLongClickView;

  @NonNull
  public final TextView tvOpenApp;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final View viewLeft;

  /**
   * Receives views that bind has already found and null-checked, and does no lookup or validation
   * of its own. Many parameters share a type (ImageView, ShapeTextView, TextView), so swapping two
   * same-typed arguments in the call from bind would still compile but would wire fields to the
   * wrong views.
   */
  private WindowLockScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeConstraintLayout clFunction, @NonNull ConstraintLayout clScreenHome,
      @NonNull View groupView, @NonNull ImageView ivOpenApp, @NonNull ImageView ivScreenApp,
      @NonNull ImageView ivScreenBack, @NonNull ImageView ivScreenBackground,
      @NonNull ImageView ivScreenHome, @NonNull ImageView ivScreenLight,
      @NonNull ImageView ivScreenMusice, @NonNull ImageView ivScreenSwitch,
      @NonNull ImageView ivScreenView, @NonNull LifecycleView lifecycleView,
      @NonNull ShapeLinearLayout llLockOpen, @NonNull ShapeLinearLayout llLockPay,
      @NonNull ShapeLinearLayout llOpenApp, @NonNull RelativeLayout loadingParentView,
      @NonNull ContentLoadingProgressBar loadingView, @NonNull ShapeTextView payCancle,
      @NonNull ShapeTextView payConfirm, @NonNull TextView payContent,
      @NonNull ShapeConstraintLayout payQryView, @NonNull RecyclerView rvScreenApp,
      @NonNull TimerCircle timerCircle, @NonNull TextView tvDownTip,
      @NonNull ShapeTextView tvFreeReceive, @NonNull TextView tvFullLight,
      @NonNull TextView tvFullSyte, @NonNull ShapeTextView tvLockOpen,
      @NonNull ShapeTextView tvLockOpenAmount, @NonNull TextView tvLockOpenCount,
      @NonNull ShapeTextView tvLockPassword, @NonNull ShapeTextView tvLockReward,
      @NonNull ShapeTextView tvLockVip, @NonNull TextView tvLongClickView,
      @NonNull TextView tvOpenApp, @NonNull TextView tvReward, @NonNull TextView tvVipTip,
      @NonNull View viewLeft) {
    this.rootView = rootView;
    this.clFunction = clFunction;
    this.clScreenHome = clScreenHome;
    this.groupView = groupView;
    this.ivOpenApp = ivOpenApp;
    this.ivScreenApp = ivScreenApp;
    this.ivScreenBack = ivScreenBack;
    this.ivScreenBackground = ivScreenBackground;
    this.ivScreenHome = ivScreenHome;
    this.ivScreenLight = ivScreenLight;
    this.ivScreenMusice = ivScreenMusice;
    this.ivScreenSwitch = ivScreenSwitch;
    this.ivScreenView = ivScreenView;
    this.lifecycleView = lifecycleView;
    this.llLockOpen = llLockOpen;
    this.llLockPay = llLockPay;
    this.llOpenApp = llOpenApp;
    this.loadingParentView = loadingParentView;
    this.loadingView = loadingView;
    this.payCancle = payCancle;
    this.payConfirm = payConfirm;
    this.payContent = payContent;
    this.payQryView = payQryView;
    this.rvScreenApp = rvScreenApp;
    this.timerCircle = timerCircle;
    this.tvDownTip = tvDownTip;
    this.tvFreeReceive = tvFreeReceive;
    this.tvFullLight = tvFullLight;
    this.tvFullSyte = tvFullSyte;
    this.tvLockOpen = tvLockOpen;
    this.tvLockOpenAmount = tvLockOpenAmount;
    this.tvLockOpenCount = tvLockOpenCount;
    this.tvLockPassword = tvLockPassword;
    this.tvLockReward = tvLockReward;
    this.tvLockVip = tvLockVip;
    this.tvLongClickView = tvLongClickView;
    this.tvOpenApp = tvOpenApp;
    this.tvReward = tvReward;
    this.tvVipTip = tvVipTip;
    this.viewLeft = viewLeft;
  }

  /**
   * Narrows the return type to RelativeLayout so callers can use layout-specific methods without a
   * cast. This is the view a caller adds to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params from and the
   * layout_ attributes on the XML root are not applied. The caller must attach the returned root
   * itself.
   */
  @NonNull
  public static WindowLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to the
    // parent while still returning the layout's own root. With attachToRoot true the call would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.window_lock_screen, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, the inflated tree has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout and it holds
   * every id listed below. Lookups run in the order written, and the first failure ends the
   * method.
   */
  @NonNull
  public static WindowLockScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful path returns from inside this block. Only a break reaches the lines after
    // it, with id still holding the lookup that failed. For example, if clFunction and
    // clScreenHome are found but groupView is not, id equals R.id.groupView at the break, the
    // message names groupView, and no later view is searched.
    missingId: {
      id = R.id.clFunction;
      // A view that has this id but a different class throws ClassCastException here rather than
      // the missing-view exception. A null result passes through the cast unchanged, which is why
      // the null check follows it.
      ShapeConstraintLayout clFunction = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFunction == null) {
        break missingId;
      }

      id = R.id.clScreenHome;
      ConstraintLayout clScreenHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScreenHome == null) {
        break missingId;
      }

      id = R.id.groupView;
      // No cast is needed because the field is a plain View; viewLeft below is looked up the same
      // way.
      View groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.ivOpenApp;
      ImageView ivOpenApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenApp == null) {
        break missingId;
      }

      id = R.id.ivScreenApp;
      ImageView ivScreenApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenApp == null) {
        break missingId;
      }

      id = R.id.ivScreenBack;
      ImageView ivScreenBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenBack == null) {
        break missingId;
      }

      id = R.id.ivScreenBackground;
      ImageView ivScreenBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenBackground == null) {
        break missingId;
      }

      id = R.id.ivScreenHome;
      ImageView ivScreenHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenHome == null) {
        break missingId;
      }

      id = R.id.ivScreenLight;
      ImageView ivScreenLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenLight == null) {
        break missingId;
      }

      id = R.id.ivScreenMusice;
      ImageView ivScreenMusice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenMusice == null) {
        break missingId;
      }

      id = R.id.ivScreenSwitch;
      ImageView ivScreenSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenSwitch == null) {
        break missingId;
      }

      id = R.id.ivScreenView;
      ImageView ivScreenView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenView == null) {
        break missingId;
      }

      id = R.id.lifecycleView;
      LifecycleView lifecycleView = (LifecycleView) ViewBindings.findChildViewById(rootView, id);
      if (lifecycleView == null) {
        break missingId;
      }

      id = R.id.llLockOpen;
      ShapeLinearLayout llLockOpen = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLockOpen == null) {
        break missingId;
      }

      id = R.id.llLockPay;
      ShapeLinearLayout llLockPay = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLockPay == null) {
        break missingId;
      }

      id = R.id.llOpenApp;
      ShapeLinearLayout llOpenApp = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpenApp == null) {
        break missingId;
      }

      id = R.id.loadingParentView;
      RelativeLayout loadingParentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingParentView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ContentLoadingProgressBar loadingView = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pay_cancle;
      ShapeTextView payCancle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (payCancle == null) {
        break missingId;
      }

      id = R.id.pay_confirm;
      ShapeTextView payConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (payConfirm == null) {
        break missingId;
      }

      id = R.id.payContent;
      TextView payContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.payQryView;
      ShapeConstraintLayout payQryView = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (payQryView == null) {
        break missingId;
      }

      id = R.id.rvScreenApp;
      RecyclerView rvScreenApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvScreenApp == null) {
        break missingId;
      }

      id = R.id.timerCircle;
      TimerCircle timerCircle = (TimerCircle) ViewBindings.findChildViewById(rootView, id);
      if (timerCircle == null) {
        break missingId;
      }

      id = R.id.tvDownTip;
      TextView tvDownTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownTip == null) {
        break missingId;
      }

      id = R.id.tvFreeReceive;
      ShapeTextView tvFreeReceive = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeReceive == null) {
        break missingId;
      }

      id = R.id.tvFullLight;
      TextView tvFullLight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullLight == null) {
        break missingId;
      }

      id = R.id.tvFullSyte;
      TextView tvFullSyte = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFullSyte == null) {
        break missingId;
      }

      id = R.id.tvLockOpen;
      ShapeTextView tvLockOpen = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockOpen == null) {
        break missingId;
      }

      id = R.id.tvLockOpenAmount;
      ShapeTextView tvLockOpenAmount = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockOpenAmount == null) {
        break missingId;
      }

      id = R.id.tvLockOpenCount;
      TextView tvLockOpenCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockOpenCount == null) {
        break missingId;
      }

      id = R.id.tvLockPassword;
      ShapeTextView tvLockPassword = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockPassword == null) {
        break missingId;
      }

      id = R.id.tvLockReward;
      ShapeTextView tvLockReward = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockReward == null) {
        break missingId;
      }

      id = R.id.tvLockVip;
      ShapeTextView tvLockVip = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLockVip == null) {
        break missingId;
      }

      id = R.id.tvLongClickView;
      TextView tvLongClickView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongClickView == null) {
        break missingId;
      }

      id = R.id.tvOpenApp;
      TextView tvOpenApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenApp == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      TextView tvVipTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A tree whose root is not a
      // RelativeLayout therefore fails here with ClassCastException, even when all of its children
      // are present.
      return new WindowLockScreenBinding((RelativeLayout) rootView, clFunction, clScreenHome,
          groupView, ivOpenApp, ivScreenApp, ivScreenBack, ivScreenBackground, ivScreenHome,
          ivScreenLight, ivScreenMusice, ivScreenSwitch, ivScreenView, lifecycleView, llLockOpen,
          llLockPay, llOpenApp, loadingParentView, loadingView, payCancle, payConfirm, payContent,
          payQryView, rvScreenApp, timerCircle, tvDownTip, tvFreeReceive, tvFullLight, tvFullSyte,
          tvLockOpen, tvLockOpenAmount, tvLockOpenCount, tvLockPassword, tvLockReward, tvLockVip,
          tvLongClickView, tvOpenApp, tvReward, tvVipTip, viewLeft);
    }
    // Converts the integer id into its resource name (package:type/entry), so the message points
    // to the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
