/*
 * Holds typed references to the two required children of the item_theme_music layout, an image
 * view and a shape text view. bind checks iv_lock and then tv_content, and builds the holder only
 * when both exist. The inflate overloads create the layout and route it through bind, so every
 * path runs the same checks.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ItemThemeMusicBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivLock;

    public final ShapeTextView tvContent;

    /**
     * Private, so both child fields are non-null once an instance exists.
     */
    private ItemThemeMusicBinding(ConstraintLayout rootView, ImageView ivLock,
            ShapeTextView tvContent) {
        this.rootView = rootView;
        this.ivLock = ivLock;
        this.tvContent = tvContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemThemeMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemThemeMusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_theme_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root in both cases, since the inflater was told not to attach
        // and addView does not change which view is the root.
        return bind(root);
    }

    public static ItemThemeMusicBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.tv_content;
            ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemThemeMusicBinding((ConstraintLayout) rootView, ivLock, tvContent);
        }
        // If iv_lock is absent, tv_content is never looked up and the message names iv_lock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
