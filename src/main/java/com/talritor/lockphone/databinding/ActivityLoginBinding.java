/*
 * Gives typed access to the required views of the activity_login layout, whose root is a
 * ShapeLinearLayout. inflate turns the layout into a view tree, attaches it to a parent only when
 * asked, and passes the root to bind. bind checks ten ids in order and either throws naming the
 * first absent one or returns an instance holding them all, with the included title bar bound
 * through TitleLayoutBinding.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root as returned by getRoot; bind casts its argument to ShapeLinearLayout only after every
     * child lookup succeeds, so a tree with another root type fails then with ClassCastException.
     */
    private final ShapeLinearLayout rootView;
    public final ShapeTextView checkView;
    public final ImageView ivAppIcon;
    public final ImageView ivBg;
    public final TitleLayoutBinding layout;
    public final LinearLayout llAgreement;
    public final ShapeLinearLayout loginQqView;
    public final ShapeLinearLayout loginWxView;
    public final TextView tvAgreement;
    public final TextView tvAppName;
    public final TextView tvTitle;

    private ActivityLoginBinding(ShapeLinearLayout rootView, ShapeTextView checkView, ImageView ivAppIcon, ImageView ivBg, TitleLayoutBinding layout, LinearLayout llAgreement, ShapeLinearLayout loginQqView, ShapeLinearLayout loginWxView, TextView tvAgreement, TextView tvAppName, TextView tvTitle) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.ivAppIcon = ivAppIcon;
        this.ivBg = ivBg;
        this.layout = layout;
        this.llAgreement = llAgreement;
        this.loginQqView = loginQqView;
        this.loginWxView = loginWxView;
        this.tvAgreement = tvAgreement;
        this.tvAppName = tvAppName;
        this.tvTitle = tvTitle;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches, so the result is the layout's root; a true attachToParent
     * adds it by hand before bind, and throws NullPointerException if parent is null.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is guarded by a null check and each hit is cast to its declared type; i is set
     * just before each lookup so the final throw names the first missing id.
     */
    public static ActivityLoginBinding bind(View rootView) {
        int i = R.id.check_view;
        ShapeTextView checkView = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.check_view);
        if (checkView != null) {
            i = R.id.iv_app_icon;
            ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_app_icon);
            if (ivAppIcon != null) {
                i = R.id.iv_bg;
                ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
                if (ivBg != null) {
                    i = R.id.layout;
                    // Checked only for presence as a View; TitleLayoutBinding.bind resolves its
                    // inner views, and an exception from there propagates out of this method as
                    // is.
                    View layout = ViewBindings.findChildViewById(rootView, R.id.layout);
                    if (layout != null) {
                        TitleLayoutBinding bindLayout = TitleLayoutBinding.bind(layout);
                        i = R.id.llAgreement;
                        LinearLayout llAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llAgreement);
                        if (llAgreement != null) {
                            i = R.id.login_qq_view;
                            ShapeLinearLayout loginQqView = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.login_qq_view);
                            if (loginQqView != null) {
                                i = R.id.login_wx_view;
                                ShapeLinearLayout loginWxView = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.login_wx_view);
                                if (loginWxView != null) {
                                    i = R.id.tvAgreement;
                                    TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAgreement);
                                    if (tvAgreement != null) {
                                        i = R.id.tvAppName;
                                        TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAppName);
                                        if (tvAppName != null) {
                                            i = R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                            if (tvTitle != null) {
                                                // Built only when all ten lookups succeeded;
                                                // argument order must follow the constructor, as
                                                // same-typed neighbours could be swapped without a
                                                // compile error.
                                                return new ActivityLoginBinding((ShapeLinearLayout) rootView, checkView, ivAppIcon, ivBg, bindLayout, llAgreement, loginQqView, loginWxView, tvAgreement, tvAppName, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for any missing view; the message carries the resource name of i in
        // package:type/entry form, for example com.talritor.lockphone:id/tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
