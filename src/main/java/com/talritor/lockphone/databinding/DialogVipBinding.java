/*
 * Binds the dialog_vip layout: a ConstraintLayout root holding a nested ConstraintLayout, a
 * ShapeLinearLayout, two ImageViews, a LifecycleView, three TextViews and two ShapeTextViews. The
 * inflate overloads create the view tree and pass it to bind, which looks up all ten children in
 * the alphabetical order of their id names. bind builds the binding only when every child exists
 * and throws at the first missing one, so each public field holds a real view once construction
 * succeeds.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;
import com.talritor.lockphone.view.window.LifecycleView;

import androidx.viewbinding.ViewBinding;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView buyVip;

  @NonNull
  public final ShapeLinearLayout consumeView;

  /**
   * contentView is a ConstraintLayout found by id under the root; it is a different view from the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LifecycleView refreshView;

  @NonNull
  public final TextView tvConsumeSave;

  @NonNull
  public final ShapeTextView tvReceive;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView vipTitle;

  /**
   * Only bind calls this, and it passes the ten children in the same order as the fields are
   * declared.
   */
  private DialogVipBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView buyVip,
      @NonNull ShapeLinearLayout consumeView, @NonNull ConstraintLayout contentView,
      @NonNull ImageView ivClose, @NonNull ImageView ivRefresh,
      @NonNull LifecycleView refreshView, @NonNull TextView tvConsumeSave,
      @NonNull ShapeTextView tvReceive, @NonNull TextView tvReward, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.consumeView = consumeView;
    this.contentView = contentView;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.refreshView = refreshView;
    this.tvConsumeSave = tvConsumeSave;
    this.tvReceive = tvReceive;
    this.tvReward = tvReward;
    this.vipTitle = vipTitle;
  }

  /**
   * Returns the root as ConstraintLayout rather than View, so callers can use that type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent supplies only LayoutParams, and addView attaches
    // the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the failed lookup's id.
    missingId: {
      id = R.id.buy_vip;
      ShapeTextView buyVip = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.consume_view;
      // Each child is cast to the declared type; a view of another type under a listed id throws
      // ClassCastException, not the missing-view exception.
      ShapeLinearLayout consumeView = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (consumeView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // refresh_view is found and cast like the other children; nothing in bind depends on
      // LifecycleView beyond the cast.
      id = R.id.refresh_view;
      LifecycleView refreshView = (LifecycleView) ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_consume_save;
      TextView tvConsumeSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeSave == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      ShapeTextView tvReceive = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the final cast of rootView to ConstraintLayout
      // can still throw if the root type differs.
      return new DialogVipBinding((ConstraintLayout) rootView, buyVip, consumeView, contentView,
          ivClose, ivRefresh, refreshView, tvConsumeSave, tvReceive, tvReward, vipTitle);
    }
    // getResourceName turns the failed id into a name like package:id/iv_refresh; with iv_close
    // and tv_reward both absent, iv_close is named because it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
