/*
 * Holds typed references to the three image views of the item_theme_image layout. Inflation goes
 * through bind, which requires image_view, iv_lock and iv_select, checked in that order. If any is
 * absent, it fails with a NullPointerException naming the first absent one.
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

public final class ItemThemeImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView imageView;

    public final ImageView ivLock;

    public final ImageView ivSelect;

    /**
     * Private, so only bind builds instances, and only after all three lookups have returned
     * views.
     */
    private ItemThemeImageBinding(ConstraintLayout rootView, ImageView imageView, ImageView ivLock,
            ImageView ivSelect) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivLock = ivLock;
        this.ivSelect = ivSelect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemThemeImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemThemeImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout root itself for bind. With attachToParent true,
        // the root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.item_theme_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemThemeImageBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
            if (imageView == null) {
                break missingId;
            }

            // iv_lock is also an id in item_theme_music. The lookup searches only under rootView,
            // so each binding gets the view from its own tree.
            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
            if (ivSelect == null) {
                break missingId;
            }

            return new ItemThemeImageBinding((ConstraintLayout) rootView, imageView, ivLock, ivSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
