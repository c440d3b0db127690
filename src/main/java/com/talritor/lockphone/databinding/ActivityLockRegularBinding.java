/*
 * Holds direct references to the required views of the activity_lock_regular layout, so callers
 * reach them as fields instead of repeated lookups. Callers either pass an existing view tree to
 * bind, or use an inflate overload, which inflates the layout, optionally adds it to a parent and
 * then hands the root to bind. bind resolves each id in turn below the root and throws at the
 * first one that is absent. Otherwise it builds one instance whose final fields point into that
 * tree, with the included title bar wrapped in its own TitleLayoutBinding, held in layout.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Instances come only from bind, since the constructor is private, and bind constructs only after
 * every view lookup has returned non-null, so no view field of a finished instance is null.
 */
public final class ActivityLockRegularBinding implements ViewBinding {
    /**
     * Root of the tree that bind received; the cast to ConstraintLayout happens only at
     * construction, after all child lookups succeed, so a tree with a different root type fails
     * there with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout bannerView;
    public final ShapeEditText etTaskName;
    public final ImageView ivRegularRepeat;
    /**
     * Binding for the included title layout, built from the view with id layout; its inner views
     * are reached through this object rather than as fields of this class.
     */
    public final TitleLayoutBinding layout;
    public final LinearLayout llRegularEnd;
    public final LinearLayout llRegularRepeat;
    public final LinearLayout llRegularStart;
    public final LinearLayout llTomatoSetting;
    /**
     * Only located here; no adapter or layout manager is set in this class, so the list shows no
     * items until the caller configures it.
     */
    public final RecyclerView rvLockRegular;
    public final SwitchMaterial smRegularRepeat;
    public final TextView tipView;
    public final ShapeTextView tvRegularEnd;
    public final TextView tvRegularRepeat;
    public final ShapeTextView tvRegularStart;
    public final ShapeTextView tvSave;
    public final ShapeTextView tvSaveExecute;
    public final ShapeTextView tvWeekFive;
    public final ShapeTextView tvWeekFour;
    public final ShapeTextView tvWeekOne;
    public final ShapeTextView tvWeekSix;
    public final ShapeTextView tvWeekSun;
    public final ShapeTextView tvWeekThree;
    public final ShapeTextView tvWeekTwo;

    /**
     * Only stores the arguments; it checks nothing, so the non-null guarantee rests entirely on
     * bind.
     */
    private ActivityLockRegularBinding(ConstraintLayout rootView, FrameLayout bannerView, ShapeEditText etTaskName, ImageView ivRegularRepeat, TitleLayoutBinding layout, LinearLayout llRegularEnd, LinearLayout llRegularRepeat, LinearLayout llRegularStart, LinearLayout llTomatoSetting, RecyclerView rvLockRegular, SwitchMaterial smRegularRepeat, TextView tipView, ShapeTextView tvRegularEnd, TextView tvRegularRepeat, ShapeTextView tvRegularStart, ShapeTextView tvSave, ShapeTextView tvSaveExecute, ShapeTextView tvWeekFive, ShapeTextView tvWeekFour, ShapeTextView tvWeekOne, ShapeTextView tvWeekSix, ShapeTextView tvWeekSun, ShapeTextView tvWeekThree, ShapeTextView tvWeekTwo) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.etTaskName = etTaskName;
        this.ivRegularRepeat = ivRegularRepeat;
        this.layout = layout;
        this.llRegularEnd = llRegularEnd;
        this.llRegularRepeat = llRegularRepeat;
        this.llRegularStart = llRegularStart;
        this.llTomatoSetting = llTomatoSetting;
        this.rvLockRegular = rvLockRegular;
        this.smRegularRepeat = smRegularRepeat;
        this.tipView = tipView;
        this.tvRegularEnd = tvRegularEnd;
        this.tvRegularRepeat = tvRegularRepeat;
        this.tvRegularStart = tvRegularStart;
        this.tvSave = tvSave;
        this.tvSaveExecute = tvSaveExecute;
        this.tvWeekFive = tvWeekFive;
        this.tvWeekFour = tvWeekFour;
        this.tvWeekOne = tvWeekOne;
        this.tvWeekSix = tvWeekSix;
        this.tvWeekSun = tvWeekSun;
        this.tvWeekThree = tvWeekThree;
        this.tvWeekTwo = tvWeekTwo;
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout so callers can use it without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so LayoutInflater cannot build layout params for the root and
     * the root element's layout_ attributes are ignored until the view is added to a container.
     */
    public static ActivityLockRegularBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout's own root, while a
     * non-null parent still supplies matching layout params; attachment, if requested, is done
     * separately. Passing true with a null parent throws NullPointerException at addView.
     */
    public static ActivityLockRegularBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lock_regular, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if a required view is missing the root stays attached
            // to parent even though the call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required id in a fixed order through nested null checks, and the first null
     * falls out of all branches to the single throw at the end. Each found view is cast to its
     * declared type, so an id present with the wrong widget type fails with ClassCastException
     * instead of the missing-view message.
     */
    public static ActivityLockRegularBinding bind(View rootView) {
        // i is updated before each lookup, so it always holds the id that just failed when control
        // reaches the throw.
        int i = R.id.banner_view;
        // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
        // null when the id is absent or rootView is not a ViewGroup.
        FrameLayout bannerView = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.banner_view);
        if (bannerView != null) {
            i = R.id.etTaskName;
            ShapeEditText etTaskName = (ShapeEditText) ViewBindings.findChildViewById(rootView, R.id.etTaskName);
            if (etTaskName != null) {
                i = R.id.iv_regular_repeat;
                ImageView ivRegularRepeat = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_regular_repeat);
                if (ivRegularRepeat != null) {
                    i = R.id.layout;
                    // Fetched as a plain View because only its subtree matters;
                    // TitleLayoutBinding.bind resolves the title bar's views, and anything it
                    // throws propagates from here unchanged, without passing through i.
                    View layout = ViewBindings.findChildViewById(rootView, R.id.layout);
                    if (layout != null) {
                        TitleLayoutBinding bindLayout = TitleLayoutBinding.bind(layout);
                        i = R.id.ll_regular_end;
                        LinearLayout llRegularEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_regular_end);
                        if (llRegularEnd != null) {
                            i = R.id.ll_regular_repeat;
                            LinearLayout llRegularRepeat = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_regular_repeat);
                            if (llRegularRepeat != null) {
                                i = R.id.ll_regular_start;
                                LinearLayout llRegularStart = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_regular_start);
                                if (llRegularStart != null) {
                                    i = R.id.llTomatoSetting;
                                    LinearLayout llTomatoSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTomatoSetting);
                                    if (llTomatoSetting != null) {
                                        i = R.id.rvLockRegular;
                                        RecyclerView rvLockRegular = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvLockRegular);
                                        if (rvLockRegular != null) {
                                            i = R.id.sm_regular_repeat;
                                            SwitchMaterial smRegularRepeat = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.sm_regular_repeat);
                                            if (smRegularRepeat != null) {
                                                i = R.id.tip_view;
                                                TextView tipView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tip_view);
                                                if (tipView != null) {
                                                    i = R.id.tv_regular_end;
                                                    ShapeTextView tvRegularEnd = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_regular_end);
                                                    if (tvRegularEnd != null) {
                                                        i = R.id.tv_regular_repeat;
                                                        TextView tvRegularRepeat = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_regular_repeat);
                                                        if (tvRegularRepeat != null) {
                                                            i = R.id.tv_regular_start;
                                                            ShapeTextView tvRegularStart = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_regular_start);
                                                            if (tvRegularStart != null) {
                                                                i = R.id.tv_save;
                                                                ShapeTextView tvSave = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_save);
                                                                if (tvSave != null) {
                                                                    i = R.id.tv_save_execute;
                                                                    ShapeTextView tvSaveExecute = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_save_execute);
                                                                    if (tvSaveExecute != null) {
                                                                        // The weekday views are checked in alphabetical
                                                                        // order of their ids (five, four, one, six, sun,
                                                                        // three, two), so if several are missing the message
                                                                        // names tv_week_five first, not the earliest
                                                                        // weekday.
                                                                        i = R.id.tv_week_five;
                                                                        ShapeTextView tvWeekFive = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_five);
                                                                        if (tvWeekFive != null) {
                                                                            i = R.id.tv_week_four;
                                                                            ShapeTextView tvWeekFour = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_four);
                                                                            if (tvWeekFour != null) {
                                                                                i = R.id.tv_week_one;
                                                                                ShapeTextView tvWeekOne = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_one);
                                                                                if (tvWeekOne != null) {
                                                                                    i = R.id.tv_week_six;
                                                                                    ShapeTextView tvWeekSix = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_six);
                                                                                    if (tvWeekSix != null) {
                                                                                        i = R.id.tv_week_sun;
                                                                                        ShapeTextView tvWeekSun = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_sun);
                                                                                        if (tvWeekSun != null) {
                                                                                            i = R.id.tv_week_three;
                                                                                            ShapeTextView tvWeekThree = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_three);
                                                                                            if (tvWeekThree != null) {
                                                                                                i = R.id.tv_week_two;
                                                                                                ShapeTextView tvWeekTwo = (ShapeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_week_two);
                                                                                                if (tvWeekTwo != null) {
                                                                                                    // Reached only when all 23 lookups succeeded; many
                                                                                                    // neighbouring parameters share a type, so arguments
                                                                                                    // swapped here would still compile and silently wire
                                                                                                    // the wrong views.
                                                                                                    return new ActivityLockRegularBinding((ConstraintLayout) rootView, bannerView, etTaskName, ivRegularRepeat, bindLayout, llRegularEnd, llRegularRepeat, llRegularStart, llTomatoSetting, rvLockRegular, smRegularRepeat, tipView, tvRegularEnd, tvRegularRepeat, tvRegularStart, tvSave, tvSaveExecute, tvWeekFive, tvWeekFour, tvWeekOne, tvWeekSix, tvWeekSun, tvWeekThree, tvWeekTwo);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Single exit for every missing view; getResourceName renders i as package:type/entry, for
        // example com.talritor.lockphone:id/tv_week_two when only the last lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
