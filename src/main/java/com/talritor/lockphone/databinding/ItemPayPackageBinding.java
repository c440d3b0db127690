/*
 * Holds typed references to the views of the item_pay_package layout. Both inflate overloads
 * produce the layout and pass its root to bind, which looks up five required children by id in a
 * fixed order and only then builds the holder. Nothing changes after construction. If any id is
 * absent, bind throws a NullPointerException naming the first absent id instead of returning a
 * partial holder.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPayPackageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShapeLinearLayout priceView;

    public final ShapeTextView tvPrice;

    public final ShapeTextView tvPriceDetails;

    public final ShapeTextView tvPriceOld;

    public final ShapeTextView tvPriceTitle;

    /**
     * Private, so each instance comes from bind once all five lookups have returned a view.
     */
    private ItemPayPackageBinding(ConstraintLayout rootView, ShapeLinearLayout priceView,
            ShapeTextView tvPrice, ShapeTextView tvPriceDetails, ShapeTextView tvPriceOld,
            ShapeTextView tvPriceTitle) {
        this.rootView = rootView;
        this.priceView = priceView;
        this.tvPrice = tvPrice;
        this.tvPriceDetails = tvPriceDetails;
        this.tvPriceOld = tvPriceOld;
        this.tvPriceTitle = tvPriceTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPayPackageBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the root gets no layout parameters generated
        // from a container, and the null parent is never touched.
        return inflate(inflater, null, false);
    }

    public static ItemPayPackageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps bind working on the layout root itself, and
        // attaching happens by hand afterwards. A true flag with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.item_pay_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPayPackageBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.price_view;
            ShapeLinearLayout priceView = ViewBindings.findChildViewById(rootView, R.id.price_view);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.tv_price;
            ShapeTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_details;
            ShapeTextView tvPriceDetails = ViewBindings.findChildViewById(rootView, R.id.tv_price_details);
            if (tvPriceDetails == null) {
                break missingId;
            }

            id = R.id.tv_price_old;
            ShapeTextView tvPriceOld = ViewBindings.findChildViewById(rootView, R.id.tv_price_old);
            if (tvPriceOld == null) {
                break missingId;
            }

            id = R.id.tv_price_title;
            ShapeTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_price_title);
            if (tvPriceTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemPayPackageBinding((ConstraintLayout) rootView, priceView, tvPrice,
                    tvPriceDetails, tvPriceOld, tvPriceTitle);
        }
        // This is reached only by a break, so id is the failed lookup. With tv_price and
        // tv_price_old both absent, the message names tv_price, which is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
