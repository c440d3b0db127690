/*
 * Holds typed references to the window_float_custody layout, whose root is a shape linear layout.
 * bind reuses that root as llWindowView, so llWindowView and getRoot return the same object. The
 * only required child is tv_window_title; if it is absent, bind throws a NullPointerException
 * naming it.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class WindowFloatCustodyBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;

    /**
     * Not a child: bind assigns the root itself to this field.
     */
    public final ShapeLinearLayout llWindowView;

    public final TextView tvWindowTitle;

    private WindowFloatCustodyBinding(ShapeLinearLayout rootView, ShapeLinearLayout llWindowView,
            TextView tvWindowTitle) {
        this.rootView = rootView;
        this.llWindowView = llWindowView;
        this.tvWindowTitle = tvWindowTitle;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    public static WindowFloatCustodyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WindowFloatCustodyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the layout's root. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.window_float_custody, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WindowFloatCustodyBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // The cast throws ClassCastException if the layout's root is not a ShapeLinearLayout,
            // before tv_window_title is checked.
            ShapeLinearLayout llWindowView = (ShapeLinearLayout) rootView;

            id = R.id.tv_window_title;
            TextView tvWindowTitle = ViewBindings.findChildViewById(rootView, R.id.tv_window_title);
            if (tvWindowTitle == null) {
                break missingId;
            }

            return new WindowFloatCustodyBinding((ShapeLinearLayout) rootView, llWindowView,
                    tvWindowTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
