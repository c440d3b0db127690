/*
 * Binds the dialog_permission_screen layout, which has no children looked up by ID, so the binding
 * holds only its ConstraintLayout root.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class DialogPermissionScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private DialogPermissionScreenBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogPermissionScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so that the inflated root, not viewGroup, reaches bind; viewGroup
     * must be non-null when z is true.
     */
    public static DialogPermissionScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_permission_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogPermissionScreenBinding bind(View view) {
        // With no children to look up, the only check is that a root was given. A null view throws
        // NullPointerException with the message rootView, and a root of another type fails the
        // ConstraintLayout cast.
        if (view != null) {
            return new DialogPermissionScreenBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
