package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.internal.d_2;
import com.talritor.lockphone.R;

import x0.a_2;

/**
 * Binding for dialog_select_date: a platform DatePicker with cancel and confirm text views, under
 * a ConstraintLayout root.
 */
public final class DialogSelectDateBinding implements a_2 {
    private final ConstraintLayout rootView;
    public final DatePicker dateView;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private DialogSelectDateBinding(ConstraintLayout constraintLayout, DatePicker datePicker, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.dateView = datePicker;
        this.tvCancel = textView;
        this.tvConfirm = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectDateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null or addView throws.
     */
    public static DialogSelectDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_date, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order date_view, tv_cancel, tv_confirm. i names the first one absent, and
     * the result is a NullPointerException carrying that resource name.
     */
    public static DialogSelectDateBinding bind(View view) {
        int i = R.id.date_view;
        DatePicker datePicker = (DatePicker) d_2.v(R.id.date_view, view);
        if (datePicker != null) {
            i = R.id.tv_cancel;
            TextView textView = (TextView) d_2.v(R.id.tv_cancel, view);
            if (textView != null) {
                i = R.id.tv_confirm;
                TextView textView2 = (TextView) d_2.v(R.id.tv_confirm, view);
                if (textView2 != null) {
                    return new DialogSelectDateBinding((ConstraintLayout) view, datePicker, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
