/*
 * Binds the activity_setting_other layout, rooted in a LinearLayout, to twelve typed fields. These
 * cover ConstraintLayout containers, image views, a ShapeLinearLayout and a nested
 * TitleLayoutBinding for the toolbar. Both inflate overloads route the inflated root into bind,
 * which resolves each required id in a fixed order and constructs the binding only once all are
 * found. A missing id ends the lookup at once and surfaces as a NullPointerException that names
 * it.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingOtherBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clMyAgreement;

    @NonNull
    public final ConstraintLayout clMyPolicy;

    @NonNull
    public final ImageView ivLoginOff;

    @NonNull
    public final ImageView ivLoginOut;

    @NonNull
    public final ImageView ivMyAgreement;

    @NonNull
    public final ImageView ivMyPolicy;

    @NonNull
    public final ImageView ivRevoke;

    @NonNull
    public final ConstraintLayout loginOff;

    @NonNull
    public final ConstraintLayout loginOut;

    @NonNull
    public final ConstraintLayout revokeView;

    @NonNull
    public final ShapeLinearLayout sll1;

    /**
     * Nested binding built from the view with id toolbar; its own children are accessed through
     * it.
     */
    @NonNull
    public final TitleLayoutBinding toolbar;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The argument
     * order must follow the call in bind, since several parameters share a type.
     */
    private ActivitySettingOtherBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clMyAgreement, @NonNull ConstraintLayout clMyPolicy,
            @NonNull ImageView ivLoginOff, @NonNull ImageView ivLoginOut,
            @NonNull ImageView ivMyAgreement, @NonNull ImageView ivMyPolicy,
            @NonNull ImageView ivRevoke, @NonNull ConstraintLayout loginOff,
            @NonNull ConstraintLayout loginOut, @NonNull ConstraintLayout revokeView,
            @NonNull ShapeLinearLayout sll1, @NonNull TitleLayoutBinding toolbar) {
        this.rootView = rootView;
        this.clMyAgreement = clMyAgreement;
        this.clMyPolicy = clMyPolicy;
        this.ivLoginOff = ivLoginOff;
        this.ivLoginOut = ivLoginOut;
        this.ivMyAgreement = ivMyAgreement;
        this.ivMyPolicy = ivMyPolicy;
        this.ivRevoke = ivRevoke;
        this.loginOff = loginOff;
        this.loginOut = loginOut;
        this.revokeView = revokeView;
        this.sll1 = sll1;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is neither attached nor given LayoutParams by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would otherwise return the parent, not
        // this root. The parent still resolves the root's layout attributes. A true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_setting_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingOtherBinding bind(@NonNull View rootView) {
        int id;
        // Because id is set before each search, a break leaves it on the failing id. For example,
        // with clMyAgreement present and clMyPolicy missing, id is R.id.clMyPolicy and ivLoginOff
        // onward are never searched.
        missingId: {
            id = R.id.clMyAgreement;
            // Each cast relies on the view with that id having the declared type; otherwise a
            // ClassCastException is thrown here, not the missing-id exception.
            ConstraintLayout clMyAgreement = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMyAgreement == null) {
                break missingId;
            }

            id = R.id.clMyPolicy;
            ConstraintLayout clMyPolicy = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMyPolicy == null) {
                break missingId;
            }

            id = R.id.ivLoginOff;
            ImageView ivLoginOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoginOff == null) {
                break missingId;
            }

            id = R.id.ivLoginOut;
            ImageView ivLoginOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoginOut == null) {
                break missingId;
            }

            id = R.id.ivMyAgreement;
            ImageView ivMyAgreement = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMyAgreement == null) {
                break missingId;
            }

            id = R.id.ivMyPolicy;
            ImageView ivMyPolicy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMyPolicy == null) {
                break missingId;
            }

            id = R.id.ivRevoke;
            ImageView ivRevoke = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRevoke == null) {
                break missingId;
            }

            // loginOff and loginOut are containers distinct from the ivLoginOff and ivLoginOut
            // icons found earlier; each must be present.
            id = R.id.loginOff;
            ConstraintLayout loginOff = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (loginOff == null) {
                break missingId;
            }

            id = R.id.loginOut;
            ConstraintLayout loginOut = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (loginOut == null) {
                break missingId;
            }

            id = R.id.revokeView;
            ConstraintLayout revokeView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (revokeView == null) {
                break missingId;
            }

            id = R.id.sll1;
            ShapeLinearLayout sll1 = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sll1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is the last lookup, so its nested binding is built only after all other
            // views were found.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // TitleLayoutBinding.bind receives the included view and binds the views inside it.
            TitleLayoutBinding binding_toolbar = TitleLayoutBinding.bind(toolbar);

            // Assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySettingOtherBinding((LinearLayout) rootView, clMyAgreement,
                    clMyPolicy, ivLoginOff, ivLoginOut, ivMyAgreement, ivMyPolicy, ivRevoke,
                    loginOff, loginOut, revokeView, sll1, binding_toolbar);
        }
        // Resolves the numeric id to a name such as com.talritor.lockphone:id/toolbar for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
