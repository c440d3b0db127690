/*
 * Binds the views of the activity_pay_open_lock layout to typed, non-null fields so a screen can
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind can also be
 * given a root that was inflated elsewhere. bind looks up each required id in a fixed order and
 * constructs the instance only when all seven are found. The first missing one aborts with a
 * NullPointerException that names it. The toolbar is kept as a nested TitleLayoutBinding rather
 * than a raw view.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPayOpenLockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountDetailsView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final ImageView ivAli;

    @NonNull
    public final ImageView ivWx;

    @NonNull
    public final ShapeConstraintLayout payAli;

    @NonNull
    public final ShapeConstraintLayout payWx;

    @NonNull
    public final TitleLayoutBinding toolbar;

    private ActivityPayOpenLockBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amountDetailsView, @NonNull TextView contentView,
            @NonNull ImageView ivAli, @NonNull ImageView ivWx,
            @NonNull ShapeConstraintLayout payAli, @NonNull ShapeConstraintLayout payWx,
            @NonNull TitleLayoutBinding toolbar) {
        this.rootView = rootView;
        this.amountDetailsView = amountDetailsView;
        this.contentView = contentView;
        this.ivAli = ivAli;
        this.ivWx = ivWx;
        this.payAli = payAli;
        this.payWx = payWx;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayOpenLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given LayoutParams by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayOpenLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater would then return the
        // parent rather than the root. Passing the parent still lets the root's layout attributes
        // be resolved. A true attachToParent needs a non-null parent, since addView is called on
        // it.
        View root = inflater.inflate(R.layout.activity_pay_open_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayOpenLockBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view. For example, if amount_details_view is found but content_view is not, id holds
        // R.id.content_view and the remaining ids are never checked.
        missingId: {
            id = R.id.amount_details_view;
            TextView amountDetailsView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountDetailsView == null) {
                break missingId;
            }

            id = R.id.content_view;
            TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.iv_ali;
            ImageView ivAli = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAli == null) {
                break missingId;
            }

            id = R.id.iv_wx;
            ImageView ivWx = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWx == null) {
                break missingId;
            }

            id = R.id.pay_ali;
            ShapeConstraintLayout payAli = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (payAli == null) {
                break missingId;
            }

            id = R.id.pay_wx;
            ShapeConstraintLayout payWx = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (payWx == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            TitleLayoutBinding binding_toolbar = TitleLayoutBinding.bind(toolbar);

            // Assumes the layout root is a ConstraintLayout; another root type fails here with a
            // ClassCastException.
            return new ActivityPayOpenLockBinding((ConstraintLayout) rootView, amountDetailsView,
                    contentView, ivAli, ivWx, payAli, payWx, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
