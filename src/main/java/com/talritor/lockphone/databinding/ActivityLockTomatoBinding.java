/*
 * Keeps typed references to the required views of the activity_lock_tomato layout so a screen can
 * read and update them without its own lookups. An inflate overload inflates that layout, attaches
 * it to a parent only on request, and passes the root to bind; bind can also be called on a tree
 * inflated elsewhere. bind checks the sixteen ids one after another and throws naming the first
 * one absent. Otherwise it returns one instance whose final fields point into the tree, with the
 * included title bar wrapped in a TitleLayoutBinding.
 */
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
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Built only by bind through the private constructor, so an instance exists only when every
 * required view was found.
 */
public final class ActivityLockTomatoBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts its argument to ConstraintLayout only after all sixteen
     * lookups succeed, so a tree with another root type fails with ClassCastException at that
     * point.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout bannerView;
    public final ShapeEditText etTaskName;
    /**
     * Wrapper for the included title bar rather than a view; its own children are reached through
     * it.
     */
    public final TitleLayoutBinding layout;
    public final LinearLayout llTomatoCount;
    public final LinearLayout llTomatoDuration;
    public final LinearLayout llTomatoRest;
    public final LinearLayout llTomatoSetting;
    /**
     * Only located here; adapter and layout manager are left to the caller.
     */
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
     * Assigns fields without checks; the non-null guarantee comes from bind alone.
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

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes have no container to
     * produce layout params and are ignored until the view is added somewhere.
     */
    public static ActivityLockTomatoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself, so the returned view is the layout's root rather than
     * parent; parent, when given, only shapes the root's layout params here.
     */
    public static ActivityLockTomatoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lock_tomato, parent, false);
        if (attachToParent) {
            // Happens before bind, so a bind failure leaves the root already inside parent; a null
            // parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the ids in a fixed sequence of nested null checks, falling through to one throw at
     * the first null; each hit is cast to its declared type, so a mismatched widget type raises
     * ClassCastException rather than the missing-view error.
     */
    public static ActivityLockTomatoBinding bind(View rootView) {
        // i tracks the id under lookup so the throw can name whichever view was missing first.
        int i = R.id.banner_view;
        FrameLayout bannerView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.banner_view);
        if (bannerView != null) {
            i = R.id.etTaskName;
            ShapeEditText etTaskName = (ShapeEditText) ViewBindings.findChildViewById(rootView, R.id.etTaskName);
            if (etTaskName != null) {
                i = R.id.layout;
                // Only presence is checked here; TitleLayoutBinding.bind resolves the title bar's
                // children, and an exception from it passes straight out of this method.
                View layout = ViewBindings.findChildViewById(rootView, R.id.layout);
                if (layout != null) {
                    TitleLayoutBinding bindLayout = TitleLayoutBinding.bind(layout);
                    i = R.id.llTomatoCount;
                    LinearLayout llTomatoCount = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTomatoCount);
                    if (llTomatoCount != null) {
                        i = R.id.llTomatoDuration;
                        LinearLayout llTomatoDuration = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTomatoDuration);
                        if (llTomatoDuration != null) {
                            i = R.id.llTomatoRest;
                            LinearLayout llTomatoRest = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTomatoRest);
                            if (llTomatoRest != null) {
                                i = R.id.llTomatoSetting;
                                LinearLayout llTomatoSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTomatoSetting);
                                if (llTomatoSetting != null) {
                                    i = R.id.rvLockTomato;
                                    RecyclerView rvLockTomato = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvLockTomato);
                                    if (rvLockTomato != null) {
                                        i = R.id.switch_repeat;
                                        SwitchMaterial switchRepeat = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.switch_repeat);
                                        if (switchRepeat != null) {
                                            i = R.id.tip_view;
                                            TextView tipView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tip_view);
                                            if (tipView != null) {
                                                i = R.id.tvExpectTime;
                                                TextView tvExpectTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvExpectTime);
                                                if (tvExpectTime != null) {
                                                    i = R.id.tvTomatoCount;
                                                    ShapeTextView tvTomatoCount = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvTomatoCount);
                                                    if (tvTomatoCount != null) {
                                                        i = R.id.tvTomatoDuration;
                                                        ShapeTextView tvTomatoDuration = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvTomatoDuration);
                                                        if (tvTomatoDuration != null) {
                                                            i = R.id.tvTomatoRest;
                                                            ShapeTextView tvTomatoRest = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvTomatoRest);
                                                            if (tvTomatoRest != null) {
                                                                i = R.id.tvTomatoSave;
                                                                ShapeTextView tvTomatoSave = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvTomatoSave);
                                                                if (tvTomatoSave != null) {
                                                                    i = R.id.tvTomatoSaveExecute;
                                                                    ShapeTextView tvTomatoSaveExecute = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tvTomatoSaveExecute);
                                                                    if (tvTomatoSaveExecute != null) {
                                                                        // Reached only after all sixteen lookups returned
                                                                        // non-null; arguments must stay in constructor
                                                                        // order, and since many share a type, a swap would
                                                                        // compile and wire the wrong views.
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
        // getResourceName formats i as package:type/entry, so a tree lacking only the last view
        // yields a message ending in com.talritor.lockphone:id/tvTomatoSaveExecute.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
