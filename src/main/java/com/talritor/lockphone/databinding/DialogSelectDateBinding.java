/*
 * Binds the dialog_select_date layout: a ConstraintLayout root holding a DatePicker and two
 * TextViews, tvCancel and tvConfirm. inflate creates the tree and passes it to bind, which looks
 * up date_view, tv_cancel and tv_confirm in that order and throws NullPointerException naming the
 * first one that is missing.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectDateBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * An android.widget.DatePicker, so bind's cast requires date_view to be a DatePicker or a
     * subclass of it.
     */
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
     * viewGroup is used only for addView when z is true; otherwise it just serves as the parent
     * during inflation.
     */
    public static DialogSelectDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_date, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSelectDateBinding bind(View view) {
        // i starts at date_view and advances before each lookup, so the message names whichever
        // child was missing first.
        int i = R.id.date_view;
        DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(view, R.id.date_view);
        if (datePicker != null) {
            i = R.id.tv_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (textView != null) {
                i = R.id.tv_confirm;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                if (textView2 != null) {
                    // tvCancel and tvConfirm have the same type, so swapping textView and
                    // textView2 here would compile yet bind each field to the other view.
                    return new DialogSelectDateBinding((ConstraintLayout) view, datePicker, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
