/*
 * Binds the dialog_permission_top layout: a ConstraintLayout root with a ShapeTextView tvConfirm
 * and two TextViews, tvDetails and tvTitle. bind checks tv_confirm, tv_details and tv_title in
 * that order and builds the binding only if all three exist. The inflate overloads create the tree
 * first and then delegate to bind.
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

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionTopBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeTextView tvConfirm;
    public final TextView tvDetails;
    public final TextView tvTitle;

    private DialogPermissionTopBinding(ConstraintLayout constraintLayout, ShapeTextView shapeTextView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.tvConfirm = shapeTextView;
        this.tvDetails = textView;
        this.tvTitle = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogPermissionTopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is needed only when z is true, because it is used solely for addView.
     */
    public static DialogPermissionTopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_permission_top, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogPermissionTopBinding bind(View view) {
        // i is updated before each lookup, so after a failure it holds the first missing ID. For
        // example, if tv_confirm is found but tv_details is not, the message names tv_details and
        // tv_title is never looked up.
        int i = R.id.tv_confirm;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
        if (shapeTextView != null) {
            i = R.id.tv_details;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_details);
            if (textView != null) {
                i = R.id.tv_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (textView2 != null) {
                    // The arguments must follow the constructor's parameter order; tvDetails and
                    // tvTitle share the TextView type, so a swap would still compile but bind each
                    // field to the other view.
                    return new DialogPermissionTopBinding((ConstraintLayout) view, shapeTextView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
