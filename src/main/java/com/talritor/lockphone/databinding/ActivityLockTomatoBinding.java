package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.internal.d_2;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import x0.a_2;

/**
 * Holds typed references to the views of R.layout.activity_lock_tomato. bind() either fills every
 * field with a non-null view or throws, so no instance ever has a missing view.
 */
public final class ActivityLockTomatoBinding implements a_2 {
    private final ConstraintLayout rootView;
    public final FrameLayout bannerView;
    public final ShapeEditText etTaskName;
    public final TitleLayoutBinding layout;
    public final LinearLayout llTomatoCount;
    public final LinearLayout llTomatoDuration;
    public final LinearLayout llTomatoRest;
    public final LinearLayout llTomatoSetting;
    public final RecyclerView rvLockTomato;
    public final SwitchMaterial switchRepeat;
    public final TextView tipView;
    public final TextView tvExpectTime;
    public final ShapeTextView tvTomatoCount;
    public final ShapeTextView tvTomatoDuration;
    public final ShapeTextView tvTomatoRest;
    public final ShapeTextView tvTomatoSave;
    public final ShapeTextView tvTomatoSaveExecute;

    /**
     * Private so that only bind() creates instances, after its null checks. Five parameters are
     * ShapeTextView, and swapping them still compiles, so keep bind()'s argument order the same as
     * this list.
     */
    private ActivityLockTomatoBinding(ConstraintLayout rootView, FrameLayout bannerView, ShapeEditText etTaskName, TitleLayoutBinding layout, LinearLayout llTomatoCount, LinearLayout llTomatoDuration, LinearLayout llTomatoRest, LinearLayout llTomatoSetting, RecyclerView rvLockTomato, SwitchMaterial switchRepeat, TextView tipView, TextView tvExpectTime, ShapeTextView tvTomatoCount, ShapeTextView tvTomatoDuration, ShapeTextView tvTomatoRest, ShapeTextView tvTomatoSave, ShapeTextView tvTomatoSaveExecute) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.etTaskName = etTaskName;
        this.layout = layout;
        this.llTomatoCount = llTomatoCount;
        this.llTomatoDuration = llTomatoDuration;
        this.llTomatoRest = llTomatoRest;
        this.llTomatoSetting = llTomatoSetting;
        this.rvLockTomato = rvLockTomato;
        this.switchRepeat = switchRepeat;
        this.tipView = tipView;
        this.tvExpectTime = tvExpectTime;
        this.tvTomatoCount = tvTomatoCount;
        this.tvTomatoDuration = tvTomatoDuration;
        this.tvTomatoRest = tvTomatoRest;
        this.tvTomatoSave = tvTomatoSave;
        this.tvTomatoSaveExecute = tvTomatoSaveExecute;
    }

    @Override // x0.a_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the caller must attach the returned root itself.
     */
    public static ActivityLockTomatoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent throws NullPointerException at addView.
     */
    public static ActivityLockTomatoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is returned. The root is
        // added below and only then bound.
        View root = inflater.inflate(R.layout.activity_lock_tomato, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of activity_lock_tomato; the final cast to ConstraintLayout fails
     * with ClassCastException for any other root type.
     */
    public static ActivityLockTomatoBinding bind(View rootView) {
        // i is updated before each lookup so that the throw below reports the first id whose
        // result was null.
        int i = R.id.banner_view;
        FrameLayout bannerView = (FrameLayout) d_2.v(R.id.banner_view, rootView);
        if (bannerView != null) {
            i = R.id.etTaskName;
            ShapeEditText etTaskName = (ShapeEditText) d_2.v(R.id.etTaskName, rootView);
            if (etTaskName != null) {
                i = R.id.layout;
                // Not cast, because it goes straight to TitleLayoutBinding.bind.
                View layout = d_2.v(R.id.layout, rootView);
                if (layout != null) {
                    TitleLayoutBinding bindLayout = TitleLayoutBinding.bind(layout);
                    i = R.id.llTomatoCount;
                    LinearLayout llTomatoCount = (LinearLayout) d_2.v(R.id.llTomatoCount, rootView);
                    if (llTomatoCount != null) {
                        i = R.id.llTomatoDuration;
                        LinearLayout llTomatoDuration = (LinearLayout) d_2.v(R.id.llTomatoDuration, rootView);
                        if (llTomatoDuration != null) {
                            i = R.id.llTomatoRest;
                            LinearLayout llTomatoRest = (LinearLayout) d_2.v(R.id.llTomatoRest, rootView);
                            if (llTomatoRest != null) {
                                i = R.id.llTomatoSetting;
                                LinearLayout llTomatoSetting = (LinearLayout) d_2.v(R.id.llTomatoSetting, rootView);
                                if (llTomatoSetting != null) {
                                    i = R.id.rvLockTomato;
                                    RecyclerView rvLockTomato = (RecyclerView) d_2.v(R.id.rvLockTomato, rootView);
                                    if (rvLockTomato != null) {
                                        i = R.id.switch_repeat;
                                        SwitchMaterial switchRepeat = (SwitchMaterial) d_2.v(R.id.switch_repeat, rootView);
                                        if (switchRepeat != null) {
                                            i = R.id.tip_view;
                                            TextView tipView = (TextView) d_2.v(R.id.tip_view, rootView);
                                            if (tipView != null) {
                                                i = R.id.tvExpectTime;
                                                TextView tvExpectTime = (TextView) d_2.v(R.id.tvExpectTime, rootView);
                                                if (tvExpectTime != null) {
                                                    i = R.id.tvTomatoCount;
                                                    ShapeTextView tvTomatoCount = (ShapeTextView) d_2.v(R.id.tvTomatoCount, rootView);
                                                    if (tvTomatoCount != null) {
                                                        i = R.id.tvTomatoDuration;
                                                        ShapeTextView tvTomatoDuration = (ShapeTextView) d_2.v(R.id.tvTomatoDuration, rootView);
                                                        if (tvTomatoDuration != null) {
                                                            i = R.id.tvTomatoRest;
                                                            ShapeTextView tvTomatoRest = (ShapeTextView) d_2.v(R.id.tvTomatoRest, rootView);
                                                            if (tvTomatoRest != null) {
                                                                i = R.id.tvTomatoSave;
                                                                ShapeTextView tvTomatoSave = (ShapeTextView) d_2.v(R.id.tvTomatoSave, rootView);
                                                                if (tvTomatoSave != null) {
                                                                    i = R.id.tvTomatoSaveExecute;
                                                                    ShapeTextView tvTomatoSaveExecute = (ShapeTextView) d_2.v(R.id.tvTomatoSaveExecute, rootView);
                                                                    if (tvTomatoSaveExecute != null) {
                                                                        return new ActivityLockTomatoBinding((ConstraintLayout) rootView, bannerView, etTaskName, bindLayout, llTomatoCount, llTomatoDuration, llTomatoRest, llTomatoSetting, rvLockTomato, switchRepeat, tipView, tvExpectTime, tvTomatoCount, tvTomatoDuration, tvTomatoRest, tvTomatoSave, tvTomatoSaveExecute);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. Example: a layout without tvExpectTime leaves i
        // at R.id.tvExpectTime, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
