/*
 * Binds the activity_permission_help layout, whose only required child is the view with id title,
 * wrapped as a nested TitleLayoutBinding. Both inflate overloads end in bind, which either builds
 * the instance or throws a NullPointerException naming the missing id.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talritor.lockphone.R;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPermissionHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleLayoutBinding title;

    private ActivityPermissionHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleLayoutBinding title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the fully qualified R, the same class as the imported one. attachToRoot stays false
        // so that the root, not the parent, is returned. A true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(com.talritor.lockphone.R.layout.activity_permission_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            // If title is absent, id still holds R.id.title, so the message names it.
            if (title == null) {
                break missingId;
            }
            TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

            // Assumes a ConstraintLayout root; another root type throws ClassCastException.
            return new ActivityPermissionHelpBinding((ConstraintLayout) rootView, binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
