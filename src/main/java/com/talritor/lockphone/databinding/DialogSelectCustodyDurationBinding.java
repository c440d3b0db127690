/*
 * Binds the dialog_select_custody_duration layout: a ConstraintLayout root with two
 * PickerScrollView views, pickerHourView and pickerMinuteView, two ShapeTextViews, three TextViews
 * and a plain View named viewCenter. bind resolves the eight children in order, recording each ID
 * in i so that a failure names the missing view, and returns a binding only when all eight are
 * present. The pickers use the app's own PickerScrollView class, so picker_hour_view and
 * picker_minute_view must be that class in the layout or the casts fail.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;
import com.talritor.lockphone.view.widget.PickerScrollView;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectCustodyDurationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final PickerScrollView pickerHourView;
    public final PickerScrollView pickerMinuteView;
    public final ShapeTextView tvDialogClear;
    public final ShapeTextView tvDialogConfirm;
    public final TextView tvDialogDetails;
    public final TextView tvDialogTitle;
    public final TextView tvHour;
    /**
     * Kept as a plain View, so bind applies no cast to it and any view type under view_center is
     * accepted.
     */
    public final View viewCenter;

    private DialogSelectCustodyDurationBinding(ConstraintLayout constraintLayout, PickerScrollView pickerScrollView, PickerScrollView pickerScrollView2, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = constraintLayout;
        this.pickerHourView = pickerScrollView;
        this.pickerMinuteView = pickerScrollView2;
        this.tvDialogClear = shapeTextView;
        this.tvDialogConfirm = shapeTextView2;
        this.tvDialogDetails = textView;
        this.tvDialogTitle = textView2;
        this.tvHour = textView3;
        this.viewCenter = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectCustodyDurationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when z is true; bind always receives the inflated root, never the
     * parent.
     */
    public static DialogSelectCustodyDurationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_custody_duration, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSelectCustodyDurationBinding bind(View view) {
        // Declared up front because it is assigned inside the final if condition rather than on
        // its own line.
        View findViewById;
        // i is set before each lookup, so after a failure it names the first child that was not
        // found.
        int i = R.id.picker_hour_view;
        PickerScrollView pickerScrollView = (PickerScrollView) ViewBindings.findChildViewById(view, R.id.picker_hour_view);
        if (pickerScrollView != null) {
            i = R.id.picker_minute_view;
            PickerScrollView pickerScrollView2 = (PickerScrollView) ViewBindings.findChildViewById(view, R.id.picker_minute_view);
            if (pickerScrollView2 != null) {
                i = R.id.tv_dialog_clear;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_dialog_clear);
                if (shapeTextView != null) {
                    i = R.id.tv_dialog_confirm;
                    ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_dialog_confirm);
                    if (shapeTextView2 != null) {
                        i = R.id.tv_dialog_details;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_dialog_details);
                        if (textView != null) {
                            i = R.id.tv_dialog_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
                            if (textView2 != null) {
                                i = R.id.tv_hour;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hour);
                                // The last lookup is folded into the condition: && evaluates it
                                // only when tv_hour was found, and the assignment inside the call
                                // sets i to R.id.view_center before the search. So a missing
                                // tv_hour leaves i at R.id.tv_hour, while a missing view_center
                                // makes i R.id.view_center, and either way the exception names the
                                // right view.
                                if (textView3 != null && (findViewById = ViewBindings.findChildViewById(view, (i = R.id.view_center))) != null) {
                                    // Two ShapeTextView and three TextView arguments share types,
                                    // so only this order keeps each field bound to its own ID.
                                    return new DialogSelectCustodyDurationBinding((ConstraintLayout) view, pickerScrollView, pickerScrollView2, shapeTextView, shapeTextView2, textView, textView2, textView3, findViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
