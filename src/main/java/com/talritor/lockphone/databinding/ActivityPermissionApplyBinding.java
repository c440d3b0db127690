/*
 * Binds the activity_permission_apply layout, rooted in a LinearLayout, to 22 typed fields so
 * callers can reach its containers, icons and titles directly. The inflate overloads inflate the
 * layout and pass its root to bind, which can also be called on a root inflated elsewhere. bind
 * resolves the ids one after another in the fixed order written there and stops at the first one
 * that is absent, throwing a NullPointerException that names it. An instance exists only when
 * every view was found. The view with id layout is wrapped in its own TitleLayoutBinding.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPermissionApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout abnormalExitView;

    /**
     * A FrameLayout, unlike the other row containers, which are ConstraintLayouts.
     */
    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final ConstraintLayout cellView;

    @NonNull
    public final ConstraintLayout floatView;

    @NonNull
    public final ImageView ivAbnormalExit;

    @NonNull
    public final ImageView ivCellSwitch;

    @NonNull
    public final ImageView ivFloatSwitch;

    @NonNull
    public final ImageView ivNotifySwitch;

    @NonNull
    public final ImageView ivUseSwitch;

    @NonNull
    public final ImageView ivWallpaperSwitch;

    /**
     * Wraps the included view with id layout; its own child views are reached through this nested
     * binding, not through fields here.
     */
    @NonNull
    public final TitleLayoutBinding layout;

    @NonNull
    public final ConstraintLayout notifyView;

    @NonNull
    public final ConstraintLayout selfView;

    @NonNull
    public final TextView tvAbnormalExit;

    @NonNull
    public final TextView tvCellTitle;

    @NonNull
    public final TextView tvFloatTitle;

    @NonNull
    public final TextView tvNotifyTitle;

    @NonNull
    public final TextView tvSelfTitle;

    @NonNull
    public final TextView tvUseTitle;

    @NonNull
    public final TextView tvWallpaperTitle;

    @NonNull
    public final ConstraintLayout useView;

    @NonNull
    public final ConstraintLayout wallpaperView;

    /**
     * Private, so instances are made only by bind after every lookup has succeeded. The argument
     * order must match the call at the end of bind, since many parameters share a type and a swap
     * would still compile.
     */
    private ActivityPermissionApplyBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout abnormalExitView, @NonNull FrameLayout bannerView,
            @NonNull ConstraintLayout cellView, @NonNull ConstraintLayout floatView,
            @NonNull ImageView ivAbnormalExit, @NonNull ImageView ivCellSwitch,
            @NonNull ImageView ivFloatSwitch, @NonNull ImageView ivNotifySwitch,
            @NonNull ImageView ivUseSwitch, @NonNull ImageView ivWallpaperSwitch,
            @NonNull TitleLayoutBinding layout, @NonNull ConstraintLayout notifyView,
            @NonNull ConstraintLayout selfView, @NonNull TextView tvAbnormalExit,
            @NonNull TextView tvCellTitle, @NonNull TextView tvFloatTitle,
            @NonNull TextView tvNotifyTitle, @NonNull TextView tvSelfTitle,
            @NonNull TextView tvUseTitle, @NonNull TextView tvWallpaperTitle,
            @NonNull ConstraintLayout useView, @NonNull ConstraintLayout wallpaperView) {
        // Stores references only; nothing is re-checked here, so the non-null guarantee rests on
        // bind.
        this.rootView = rootView;
        this.abnormalExitView = abnormalExitView;
        this.bannerView = bannerView;
        this.cellView = cellView;
        this.floatView = floatView;
        this.ivAbnormalExit = ivAbnormalExit;
        this.ivCellSwitch = ivCellSwitch;
        this.ivFloatSwitch = ivFloatSwitch;
        this.ivNotifySwitch = ivNotifySwitch;
        this.ivUseSwitch = ivUseSwitch;
        this.ivWallpaperSwitch = ivWallpaperSwitch;
        this.layout = layout;
        this.notifyView = notifyView;
        this.selfView = selfView;
        this.tvAbnormalExit = tvAbnormalExit;
        this.tvCellTitle = tvCellTitle;
        this.tvFloatTitle = tvFloatTitle;
        this.tvNotifyTitle = tvNotifyTitle;
        this.tvSelfTitle = tvSelfTitle;
        this.tvUseTitle = tvUseTitle;
        this.tvWallpaperTitle = tvWallpaperTitle;
        this.useView = useView;
        this.wallpaperView = wallpaperView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached and gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would otherwise return the parent rather
        // than the root. The parent is still passed so the root's layout attributes are resolved
        // against it. When attachToParent is true, parent must be non-null, as addView is called
        // on it.
        View root = inflater.inflate(R.layout.activity_permission_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionApplyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below. Because
        // id is assigned before each search, it then holds the id that was not found.
        missingId: {
            id = R.id.abnormalExitView;
            // Each cast assumes the view with that id has the declared type; a mismatch throws
            // ClassCastException here instead of reaching the missing-id message.
            ConstraintLayout abnormalExitView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (abnormalExitView == null) {
                break missingId;
            }

            id = R.id.bannerView;
            FrameLayout bannerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.cellView;
            ConstraintLayout cellView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cellView == null) {
                break missingId;
            }

            id = R.id.floatView;
            ConstraintLayout floatView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (floatView == null) {
                break missingId;
            }

            // Field names follow the ids in camel case, so iv_abnormal_exit becomes ivAbnormalExit
            // and iv_cellSwitch becomes ivCellSwitch.
            id = R.id.iv_abnormal_exit;
            ImageView ivAbnormalExit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAbnormalExit == null) {
                break missingId;
            }

            // The switch icons are looked up one after another, each with its own null check, so
            // the message names the exact icon that is absent.
            id = R.id.iv_cellSwitch;
            ImageView ivCellSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCellSwitch == null) {
                break missingId;
            }

            id = R.id.iv_floatSwitch;
            ImageView ivFloatSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFloatSwitch == null) {
                break missingId;
            }

            id = R.id.iv_notifySwitch;
            ImageView ivNotifySwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNotifySwitch == null) {
                break missingId;
            }

            id = R.id.iv_useSwitch;
            ImageView ivUseSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUseSwitch == null) {
                break missingId;
            }

            id = R.id.iv_wallpaperSwitch;
            ImageView ivWallpaperSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWallpaperSwitch == null) {
                break missingId;
            }

            id = R.id.layout;
            // Found as a plain View, since only the nested binding needs its concrete type.
            View layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            // Built before the later lookups, so if one of them fails, this nested binding is
            // created and then dropped along with the exception.
            TitleLayoutBinding binding_layout = TitleLayoutBinding.bind(layout);

            id = R.id.notifyView;
            ConstraintLayout notifyView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (notifyView == null) {
                break missingId;
            }

            id = R.id.selfView;
            ConstraintLayout selfView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (selfView == null) {
                break missingId;
            }

            // Example: if every view before tv_abnormal_exit is present but tv_abnormal_exit is
            // missing, the exception names tv_abnormal_exit and tv_cellTitle onward are not
            // searched.
            id = R.id.tv_abnormal_exit;
            TextView tvAbnormalExit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalExit == null) {
                break missingId;
            }

            id = R.id.tv_cellTitle;
            TextView tvCellTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCellTitle == null) {
                break missingId;
            }

            id = R.id.tv_floatTitle;
            TextView tvFloatTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFloatTitle == null) {
                break missingId;
            }

            id = R.id.tv_notifyTitle;
            TextView tvNotifyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyTitle == null) {
                break missingId;
            }

            id = R.id.tv_selfTitle;
            TextView tvSelfTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelfTitle == null) {
                break missingId;
            }

            id = R.id.tv_useTitle;
            TextView tvUseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUseTitle == null) {
                break missingId;
            }

            id = R.id.tv_wallpaperTitle;
            TextView tvWallpaperTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWallpaperTitle == null) {
                break missingId;
            }

            id = R.id.useView;
            ConstraintLayout useView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (useView == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, all 22 views are known to be present.
            id = R.id.wallpaperView;
            ConstraintLayout wallpaperView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (wallpaperView == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout; any other root type fails here with a
            // ClassCastException.
            return new ActivityPermissionApplyBinding((LinearLayout) rootView, abnormalExitView,
                    bannerView, cellView, floatView, ivAbnormalExit, ivCellSwitch, ivFloatSwitch,
                    ivNotifySwitch, ivUseSwitch, ivWallpaperSwitch, binding_layout, notifyView,
                    selfView, tvAbnormalExit, tvCellTitle, tvFloatTitle, tvNotifyTitle,
                    tvSelfTitle, tvUseTitle, tvWallpaperTitle, useView, wallpaperView);
        }
        // Reached only by a break, when id names the missing view. getResourceName turns the
        // number into a full name of the form package:id/cellView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
