/*
 * Binds the activity_reward_money layout, rooted in a ConstraintLayout, to 14 typed fields,
 * including two RecyclerViews and a nested TitleLayoutBinding. Callers inflate through either
 * inflate overload, which passes the new root to bind, or call bind on a root they already have.
 * bind checks the ids in a fixed order and returns an instance only when every one resolves. At
 * the first absent id it leaves the block and throws, so no partially filled binding is returned.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRewardMoneyBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnDailyTasks;

    /**
     * btnSign and btnSignY are ShapeTextView, so callers get that class's own methods without a
     * cast.
     */
    @NonNull
    public final ShapeTextView btnSign;

    @NonNull
    public final ShapeTextView btnSignY;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RelativeLayout rlDailyTasks;

    @NonNull
    public final ShapeLinearLayout signView;

    @NonNull
    public final RecyclerView singRecyclerView;

    @NonNull
    public final RecyclerView taskRecyclerview;

    /**
     * Nested binding for the included view with id titleView; its children are reached through it.
     */
    @NonNull
    public final TitleLayoutBinding titleView;

    @NonNull
    public final TextView tvDailyTasks;

    @NonNull
    public final TextView tvFraction;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSignStatus;

    @NonNull
    public final TextView tvVideoJf;

    /**
     * Private, so only bind creates instances, after all fourteen lookups have succeeded.
     * Arguments must stay in the order bind passes them, since many share a type and a swap would
     * compile unnoticed.
     */
    private ActivityRewardMoneyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnDailyTasks, @NonNull ShapeTextView btnSign,
            @NonNull ShapeTextView btnSignY, @NonNull ImageView ivTitle,
            @NonNull RelativeLayout rlDailyTasks, @NonNull ShapeLinearLayout signView,
            @NonNull RecyclerView singRecyclerView, @NonNull RecyclerView taskRecyclerview,
            @NonNull TitleLayoutBinding titleView, @NonNull TextView tvDailyTasks,
            @NonNull TextView tvFraction, @NonNull TextView tvNum, @NonNull TextView tvSignStatus,
            @NonNull TextView tvVideoJf) {
        this.rootView = rootView;
        this.btnDailyTasks = btnDailyTasks;
        this.btnSign = btnSign;
        this.btnSignY = btnSignY;
        this.ivTitle = ivTitle;
        this.rlDailyTasks = rlDailyTasks;
        this.signView = signView;
        this.singRecyclerView = singRecyclerView;
        this.taskRecyclerview = taskRecyclerview;
        this.titleView = titleView;
        this.tvDailyTasks = tvDailyTasks;
        this.tvFraction = tvFraction;
        this.tvNum = tvNum;
        this.tvSignStatus = tvSignStatus;
        this.tvVideoJf = tvVideoJf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRewardMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is neither attached nor given LayoutParams by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRewardMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would otherwise return the parent
        // instead of this root. Passing the parent still resolves the root's layout attributes. A
        // true attachToParent requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_reward_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRewardMoneyBinding bind(@NonNull View rootView) {
        int id;
        // id is written before every search, so on a break it holds the id that failed. For
        // example, with btnDailyTasks and btnSign present but btnSignY missing, id is
        // R.id.btnSignY and iv_title onward are skipped.
        missingId: {
            id = R.id.btnDailyTasks;
            TextView btnDailyTasks = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDailyTasks == null) {
                break missingId;
            }

            id = R.id.btnSign;
            // Each cast trusts the id to name a view of that type; a mismatch throws
            // ClassCastException instead of the missing-id message.
            ShapeTextView btnSign = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }

            id = R.id.btnSignY;
            ShapeTextView btnSignY = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSignY == null) {
                break missingId;
            }

            // The id iv_title maps to the field ivTitle; the same camel-casing turns
            // tv_daily_tasks into tvDailyTasks.
            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rlDailyTasks;
            RelativeLayout rlDailyTasks = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlDailyTasks == null) {
                break missingId;
            }

            id = R.id.signView;
            ShapeLinearLayout signView = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (signView == null) {
                break missingId;
            }

            id = R.id.singRecyclerView;
            RecyclerView singRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (singRecyclerView == null) {
                break missingId;
            }

            id = R.id.taskRecyclerview;
            RecyclerView taskRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (taskRecyclerview == null) {
                break missingId;
            }

            id = R.id.titleView;
            // Only the included view itself is found here; TitleLayoutBinding.bind is given it to
            // bind the nested views.
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // Created before the remaining lookups, so a later failure discards this nested
            // binding along with the throw.
            TitleLayoutBinding binding_titleView = TitleLayoutBinding.bind(titleView);

            id = R.id.tv_daily_tasks;
            TextView tvDailyTasks = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDailyTasks == null) {
                break missingId;
            }

            id = R.id.tvFraction;
            TextView tvFraction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFraction == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvSignStatus;
            TextView tvSignStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignStatus == null) {
                break missingId;
            }

            id = R.id.tvVideoJf;
            TextView tvVideoJf = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoJf == null) {
                break missingId;
            }

            // Assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException here.
            return new ActivityRewardMoneyBinding((ConstraintLayout) rootView, btnDailyTasks,
                    btnSign, btnSignY, ivTitle, rlDailyTasks, signView, singRecyclerView,
                    taskRecyclerview, binding_titleView, tvDailyTasks, tvFraction, tvNum,
                    tvSignStatus, tvVideoJf);
        }
        // The message carries the full resource name, for example com.talritor.lockphone:id/tvNum,
        // so a mismatch between layout and binding is identifiable from the crash alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
