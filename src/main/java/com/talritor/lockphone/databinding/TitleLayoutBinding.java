/*
 * Holds typed references to the title_layout views, whose root is a Toolbar. bind treats the root
 * itself as the toolbar field, so rootView and toolbar refer to the same object. It then requires
 * tv_toolbar_right and tv_toolbar_title in that order. Both inflate overloads end in bind, and a
 * missing title view ends in a NullPointerException naming it.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class TitleLayoutBinding implements ViewBinding {
    private final Toolbar rootView;

    /**
     * Same instance as rootView, not a separate child lookup.
     */
    public final Toolbar toolbar;

    public final TextView tvToolbarRight;

    public final TextView tvToolbarTitle;

    private TitleLayoutBinding(Toolbar rootView, Toolbar toolbar, TextView tvToolbarRight,
            TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvToolbarRight = tvToolbarRight;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static TitleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitleLayoutBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // The root is the toolbar, so no lookup or id is needed for it. A root that is not a
            // Toolbar throws ClassCastException here, before any id is recorded.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tv_toolbar_right;
            TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, R.id.tv_toolbar_right);
            if (tvToolbarRight == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, R.id.tv_toolbar_title);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            return new TitleLayoutBinding((Toolbar) rootView, toolbar, tvToolbarRight, tvToolbarTitle);
        }
        // id is assigned before every break, so it names tv_toolbar_right or tv_toolbar_title,
        // whichever was checked and found missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
