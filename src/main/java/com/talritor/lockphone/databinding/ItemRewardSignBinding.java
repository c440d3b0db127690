/*
 * Holds typed references to the three required child views of the item_reward_sign layout: a plain
 * text view, a shape text view and a shape linear layout. The inflate overloads create the layout
 * and defer to bind, which checks tv_state, tv_time and view_day in that order. It builds the
 * holder only when all three are found; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRewardSignBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView tvState;

    public final ShapeTextView tvTime;

    public final ShapeLinearLayout viewDay;

    /**
     * Private, and bind is the only caller, so no field is ever null.
     */
    private ItemRewardSignBinding(ConstraintLayout rootView, TextView tvState, ShapeTextView tvTime,
            ShapeLinearLayout viewDay) {
        this.rootView = rootView;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.viewDay = viewDay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRewardSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRewardSignBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done separately so bind
        // gets the inflated root, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_reward_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRewardSignBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tv_state);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_day;
            ShapeLinearLayout viewDay = ViewBindings.findChildViewById(rootView, R.id.view_day);
            if (viewDay == null) {
                break missingId;
            }

            return new ItemRewardSignBinding((ConstraintLayout) rootView, tvState, tvTime, viewDay);
        }
        // id still holds the lookup that broke out. For example, if tv_state exists but tv_time
        // does not, the message names tv_time and view_day is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
