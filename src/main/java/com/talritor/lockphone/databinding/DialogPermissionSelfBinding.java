package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.internal.d_2;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import x0.a_2;

/**
 * Binding for dialog_permission_self, with a single required child, tvKonw, under a
 * ConstraintLayout root.
 */
public final class DialogPermissionSelfBinding implements a_2 {
    private final ConstraintLayout rootView;
    public final ShapeTextView tvKonw;

    private DialogPermissionSelfBinding(ConstraintLayout constraintLayout, ShapeTextView shapeTextView) {
        this.rootView = constraintLayout;
        this.tvKonw = shapeTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogPermissionSelfBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null or addView throws.
     */
    public static DialogPermissionSelfBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_permission_self, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With only one child checked, the exception names tv_konw directly instead of tracking the
     * last attempted ID.
     */
    public static DialogPermissionSelfBinding bind(View view) {
        ShapeTextView shapeTextView = (ShapeTextView) d_2.v(R.id.tv_konw, view);
        if (shapeTextView != null) {
            return new DialogPermissionSelfBinding((ConstraintLayout) view, shapeTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_konw)));
    }
}
