/*
 * Binds the dialog_select_amount layout. Its LinearLayout root holds seven ShapeTextViews
 * tvAmount1 to tvAmount7, a ShapeLinearLayout customAmount8, a ShapeEditText etCustomAmount, a
 * ShapeTextView tvConfirm and four TextViews. The inflate overloads create the view tree and pass
 * its root to bind, which makes fourteen ordered child lookups and throws on the first one that
 * fails. A returned binding therefore has every field set to a view of the declared type, and
 * getRoot exposes the root as a LinearLayout.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only through bind, directly or via inflate, because the constructor is private.
 */
public final class DialogSelectAmountBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A ShapeLinearLayout container, unlike the ShapeTextView fields tvAmount1 to tvAmount7; bind
     * casts custom_amount_8 to that type.
     */
    public final ShapeLinearLayout customAmount8;
    /**
     * The only editable view in this binding; bind requires it to be a ShapeEditText, so a plain
     * EditText under et_custom_amount would fail the cast.
     */
    public final ShapeEditText etCustomAmount;
    /**
     * Seven fields of the same type in numeric order; bind matches tv_amount1 through tv_amount7
     * to them one for one.
     */
    public final ShapeTextView tvAmount1;
    public final ShapeTextView tvAmount2;
    public final ShapeTextView tvAmount3;
    public final ShapeTextView tvAmount4;
    public final ShapeTextView tvAmount5;
    public final ShapeTextView tvAmount6;
    public final ShapeTextView tvAmount7;
    /**
     * Also a ShapeTextView, so it is easy to mix up with the amount fields; it is filled from
     * tv_confirm.
     */
    public final ShapeTextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvCustom;
    public final TextView tvLockDetails;
    public final TextView tvTitle;

    /**
     * Fifteen parameters, eight of them ShapeTextView and four TextView, so positional order is
     * the only thing that links each view to its field.
     */
    private DialogSelectAmountBinding(LinearLayout linearLayout, ShapeLinearLayout shapeLinearLayout, ShapeEditText shapeEditText, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, ShapeTextView shapeTextView3, ShapeTextView shapeTextView4, ShapeTextView shapeTextView5, ShapeTextView shapeTextView6, ShapeTextView shapeTextView7, ShapeTextView shapeTextView8, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.customAmount8 = shapeLinearLayout;
        this.etCustomAmount = shapeEditText;
        this.tvAmount1 = shapeTextView;
        this.tvAmount2 = shapeTextView2;
        this.tvAmount3 = shapeTextView3;
        this.tvAmount4 = shapeTextView4;
        this.tvAmount5 = shapeTextView5;
        this.tvAmount6 = shapeTextView6;
        this.tvAmount7 = shapeTextView7;
        this.tvConfirm = shapeTextView8;
        this.tvContent = textView;
        this.tvCustom = textView2;
        this.tvLockDetails = textView3;
        this.tvTitle = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogSelectAmountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated unattached and added afterwards, so bind receives the inflated root;
     * viewGroup may be null only when z is false.
     */
    public static DialogSelectAmountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_select_amount, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run custom_amount_8, et_custom_amount, tv_amount1 to tv_amount7, tv_confirm,
     * tv_content, tv_custom, tv_lock_details and tv_title, and the first failure ends the method.
     * For instance, if tv_amount4 is absent, i was set to R.id.tv_amount4 just before its lookup,
     * so that name appears in the exception and none of the later IDs are checked.
     */
    public static DialogSelectAmountBinding bind(View view) {
        // i starts at the first ID so that it names the right view even when the very first lookup
        // fails.
        int i = R.id.custom_amount_8;
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, R.id.custom_amount_8);
        if (shapeLinearLayout != null) {
            i = R.id.et_custom_amount;
            ShapeEditText shapeEditText = (ShapeEditText) ViewBindings.findChildViewById(view, R.id.et_custom_amount);
            if (shapeEditText != null) {
                i = R.id.tv_amount1;
                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_amount1);
                if (shapeTextView != null) {
                    i = R.id.tv_amount2;
                    ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_amount2);
                    if (shapeTextView2 != null) {
                        i = R.id.tv_amount3;
                        ShapeTextView shapeTextView3 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_amount3);
                        if (shapeTextView3 != null) {
                            i = R.id.tv_amount4;
                            ShapeTextView shapeTextView4 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_amount4);
                            if (shapeTextView4 != null) {
                                i = R.id.tv_amount5;
                                ShapeTextView shapeTextView5 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_amount5);
                                if (shapeTextView5 != null) {
                                    i = R.id.tv_amount6;
                                    ShapeTextView shapeTextView6 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_amount6);
                                    if (shapeTextView6 != null) {
                                        i = R.id.tv_amount7;
                                        ShapeTextView shapeTextView7 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_amount7);
                                        if (shapeTextView7 != null) {
                                            i = R.id.tv_confirm;
                                            ShapeTextView shapeTextView8 = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                                            if (shapeTextView8 != null) {
                                                i = R.id.tv_content;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                                                if (textView != null) {
                                                    i = R.id.tv_custom;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_custom);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_lock_details;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_lock_details);
                                                        if (textView3 != null) {
                                                            i = R.id.tv_title;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                            if (textView4 != null) {
                                                                // All fourteen children were found, but the root
                                                                // cast to LinearLayout can still throw
                                                                // ClassCastException if the root is another type.
                                                                return new DialogSelectAmountBinding((LinearLayout) view, shapeLinearLayout, shapeEditText, shapeTextView, shapeTextView2, shapeTextView3, shapeTextView4, shapeTextView5, shapeTextView6, shapeTextView7, shapeTextView8, textView, textView2, textView3, textView4);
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
        // Reached only from a failed lookup; the message carries the resource name of the ID held
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
