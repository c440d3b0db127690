/*
 * Binds the six required views of the activity_pay layout, whose root is a LinearLayout, to typed
 * final fields. inflate produces the tree and attaches it to a parent only on request. bind then
 * looks up each id in order, throws naming the first absent one, and otherwise returns a single
 * instance over that tree.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPayBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout aliPayView;
    public final RecyclerView priceRecyclerView;
    public final TextView readView;
    /**
     * Declared as the androidx Toolbar, so the view with id toolbar must be that class or a
     * subclass, or bind fails with ClassCastException.
     */
    public final Toolbar toolbar;
    public final ShapeTextView tvBuy;
    public final LinearLayout wxPayView;

    private ActivityPayBinding(LinearLayout rootView, LinearLayout aliPayView, RecyclerView priceRecyclerView, TextView readView, Toolbar toolbar, ShapeTextView tvBuy, LinearLayout wxPayView) {
        this.rootView = rootView;
        this.aliPayView = aliPayView;
        this.priceRecyclerView = priceRecyclerView;
        this.readView = readView;
        this.toolbar = toolbar;
        this.tvBuy = tvBuy;
        this.wxPayView = wxPayView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout's root is returned; adding it to parent
     * happens separately, and a null parent with attachToParent true throws NullPointerException.
     */
    public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i is set to each id just before its lookup, so the throw at the end names the first absent
     * view; the root is cast to LinearLayout only once all six are found.
     */
    public static ActivityPayBinding bind(View rootView) {
        int i = R.id.ali_pay_view;
        LinearLayout aliPayView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ali_pay_view);
        if (aliPayView != null) {
            i = R.id.priceRecyclerView;
            RecyclerView priceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.priceRecyclerView);
            if (priceRecyclerView != null) {
                i = R.id.read_view;
                TextView readView = (TextView) ViewBindings.findChildViewById(rootView, R.id.read_view);
                if (readView != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        i = R.id.tv_buy;
                        ShapeTextView tvBuy = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_buy);
                        if (tvBuy != null) {
                            i = R.id.wx_pay_view;
                            LinearLayout wxPayView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wx_pay_view);
                            if (wxPayView != null) {
                                return new ActivityPayBinding((LinearLayout) rootView, aliPayView, priceRecyclerView, readView, toolbar, tvBuy, wxPayView);
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of i, for example
        // com.talritor.lockphone:id/wx_pay_view when only the last lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
