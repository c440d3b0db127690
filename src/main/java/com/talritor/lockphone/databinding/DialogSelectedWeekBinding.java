/*
 * Binds the dialog_selected_week layout: a LinearLayout root with a save button, a title, seven
 * ShapeTextViews named tvWeekOne through tvWeekSix plus tvWeekSun, and a center view. inflate
 * creates the tree and passes it to bind, which finds all ten children before constructing the
 * binding. Lookups follow the alphabetical order of the id names, not the field meanings, and the
 * first absent id stops the search and is reported in the thrown exception.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectedWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvDialogSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvWeekFive;

  @NonNull
  public final ShapeTextView tvWeekFour;

  @NonNull
  public final ShapeTextView tvWeekOne;

  @NonNull
  public final ShapeTextView tvWeekSix;

  @NonNull
  public final ShapeTextView tvWeekSun;

  @NonNull
  public final ShapeTextView tvWeekThree;

  @NonNull
  public final ShapeTextView tvWeekTwo;

  @NonNull
  public final View viewCenter;

  /**
   * Arguments arrive in the same alphabetical order as the fields; swapping two ShapeTextView
   * parameters would still compile but bind the wrong view to a field.
   */
  private DialogSelectedWeekBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvDialogSave, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvWeekFive, @NonNull ShapeTextView tvWeekFour,
      @NonNull ShapeTextView tvWeekOne, @NonNull ShapeTextView tvWeekSix,
      @NonNull ShapeTextView tvWeekSun, @NonNull ShapeTextView tvWeekThree,
      @NonNull ShapeTextView tvWeekTwo, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.tvDialogSave = tvDialogSave;
    this.tvTitle = tvTitle;
    this.tvWeekFive = tvWeekFive;
    this.tvWeekFour = tvWeekFour;
    this.tvWeekOne = tvWeekOne;
    this.tvWeekSix = tvWeekSix;
    this.tvWeekSun = tvWeekSun;
    this.tvWeekThree = tvWeekThree;
    this.tvWeekTwo = tvWeekTwo;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching; addView below does the attaching, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_selected_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the error message: with tv_week_one and tv_week_two both absent, five and
    // four pass, one fails first, and the message names tv_week_one.
    missingId: {
      id = R.id.tv_dialog_save;
      ShapeTextView tvDialogSave = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_five;
      ShapeTextView tvWeekFive = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFive == null) {
        break missingId;
      }

      id = R.id.tv_week_four;
      ShapeTextView tvWeekFour = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekFour == null) {
        break missingId;
      }

      id = R.id.tv_week_one;
      ShapeTextView tvWeekOne = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekOne == null) {
        break missingId;
      }

      id = R.id.tv_week_six;
      ShapeTextView tvWeekSix = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSix == null) {
        break missingId;
      }

      // tv_week_sun is checked between tv_week_six and tv_week_three because the order is
      // alphabetical by id name.
      id = R.id.tv_week_sun;
      ShapeTextView tvWeekSun = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSun == null) {
        break missingId;
      }

      id = R.id.tv_week_three;
      ShapeTextView tvWeekThree = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekThree == null) {
        break missingId;
      }

      id = R.id.tv_week_two;
      ShapeTextView tvWeekTwo = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTwo == null) {
        break missingId;
      }

      // view_center needs no cast, so any view type carrying that id satisfies the check.
      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point; the root cast to LinearLayout is the last step
      // that can still throw.
      return new DialogSelectedWeekBinding((LinearLayout) rootView, tvDialogSave, tvTitle, tvWeekFive,
          tvWeekFour, tvWeekOne, tvWeekSix, tvWeekSun, tvWeekThree, tvWeekTwo, viewCenter);
    }
    // The failed id becomes a name like package:id/tv_week_sun, and only that first missing view
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
