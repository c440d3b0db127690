/*
 * Holds a typed reference to iv_screen_view, the single required child of the window_lock_app
 * layout. Both inflate overloads finish in bind, which returns a holder when the image view is
 * found. Otherwise it throws a NullPointerException naming iv_screen_view.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class WindowLockAppBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivScreenView;

    /**
     * Private, so ivScreenView is non-null in every instance.
     */
    private WindowLockAppBinding(ConstraintLayout rootView, ImageView ivScreenView) {
        this.rootView = rootView;
        this.ivScreenView = ivScreenView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WindowLockAppBinding inflate(LayoutInflater inflater) {
        // Without a parent, the inflated root receives no layout parameters generated from a
        // container.
        return inflate(inflater, null, false);
    }

    public static WindowLockAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.window_lock_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WindowLockAppBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_screen_view;
            ImageView ivScreenView = ViewBindings.findChildViewById(rootView, R.id.iv_screen_view);
            if (ivScreenView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though the lookup succeeded.
            return new WindowLockAppBinding((ConstraintLayout) rootView, ivScreenView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
