/*
 * Binds the dialog_permission_self layout: a ConstraintLayout root holding one required
 * ShapeTextView, tvKonw. The inflate overloads create the tree and pass it to bind, which fails at
 * once if that child is absent.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionSelfBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The only child reference; it is non-null in every instance, because bind will not construct
     * a binding without it.
     */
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
     * viewGroup may be null only when z is false; inflation never attaches, and addView is called
     * afterwards only on request.
     */
    public static DialogPermissionSelfBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_permission_self, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With a single lookup, no tracking variable is needed, and the missing-view message names
     * R.id.tv_konw directly.
     */
    public static DialogPermissionSelfBinding bind(View view) {
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_konw);
        if (shapeTextView != null) {
            // The root is cast to ConstraintLayout only after the child is found, so a wrong root
            // type surfaces as ClassCastException rather than the missing-view message.
            return new DialogPermissionSelfBinding((ConstraintLayout) view, shapeTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_konw)));
    }
}
