/*
 * Holds typed references to the views of the dialog_lock_type layout. The root is a
 * ConstraintLayout with three ShapeConstraintLayout panels (onekey, regular, tomato), and each
 * panel is paired with an ImageView, a title TextView and a detail TextView. Callers get an
 * instance from one of the inflate overloads, which inflate the layout and pass the new root to
 * bind, or from bind directly when the view tree already exists. bind finds all twelve children
 * before it builds the object, so a returned binding never holds a null field.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot
 * without knowing the concrete layout.
 */
public final class DialogLockTypeBinding implements ViewBinding {
    /**
     * Root of the bound tree; it is private and reachable only through getRoot, which returns it
     * typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * The panel fields share a suffix with the fields below: ivX, tvX and tvXDetail go with
     * dialogX, where X is onekey, regular or tomato.
     */
    public final ShapeConstraintLayout dialogOnekey;
    public final ShapeConstraintLayout dialogRegular;
    public final ShapeConstraintLayout dialogTomato;
    public final ImageView ivOnekey;
    public final ImageView ivRegular;
    public final ImageView ivTomato;
    public final TextView tvOnekey;
    public final TextView tvOnekeyDetail;
    public final TextView tvRegular;
    public final TextView tvRegularDetail;
    public final TextView tvTomato;
    public final TextView tvTomatoDetail;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; each argument is assigned to the field in the same position in the field list.
     */
    private DialogLockTypeBinding(ConstraintLayout constraintLayout, ShapeConstraintLayout shapeConstraintLayout, ShapeConstraintLayout shapeConstraintLayout2, ShapeConstraintLayout shapeConstraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.dialogOnekey = shapeConstraintLayout;
        this.dialogRegular = shapeConstraintLayout2;
        this.dialogTomato = shapeConstraintLayout3;
        this.ivOnekey = imageView;
        this.ivRegular = imageView2;
        this.ivTomato = imageView3;
        this.tvOnekey = textView;
        this.tvOnekeyDetail = textView2;
        this.tvRegular = textView3;
        this.tvRegularDetail = textView4;
        this.tvTomato = textView5;
        this.tvTomatoDetail = textView6;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, matching the cast that bind applies
     * to the root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout's root LayoutParams are not resolved against any
     * container.
     */
    public static DialogLockTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, because the new root is added to it with
     * addView.
     */
    public static DialogLockTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, even when z is true; attaching is done separately so
        // that bind receives the inflated root itself and not the parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_lock_type, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Walks the children in a fixed order and stops at the first one it cannot find; i always
     * holds the ID being looked up, so the exception can name it. For example, if dialog_onekey
     * and dialog_regular are found but dialog_tomato is not, i is R.id.dialog_tomato and the
     * message ends with that resource name.
     */
    public static DialogLockTypeBinding bind(View view) {
        int i = R.id.dialog_onekey;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.dialog_onekey);
        if (shapeConstraintLayout != null) {
            i = R.id.dialog_regular;
            ShapeConstraintLayout shapeConstraintLayout2 = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.dialog_regular);
            if (shapeConstraintLayout2 != null) {
                i = R.id.dialog_tomato;
                ShapeConstraintLayout shapeConstraintLayout3 = (ShapeConstraintLayout) ViewBindings.findChildViewById(view, R.id.dialog_tomato);
                if (shapeConstraintLayout3 != null) {
                    i = R.id.iv_onekey;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_onekey);
                    if (imageView != null) {
                        i = R.id.iv_regular;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_regular);
                        if (imageView2 != null) {
                            i = R.id.iv_tomato;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tomato);
                            if (imageView3 != null) {
                                i = R.id.tv_onekey;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_onekey);
                                if (textView != null) {
                                    i = R.id.tv_onekey_detail;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_onekey_detail);
                                    if (textView2 != null) {
                                        i = R.id.tv_regular;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_regular);
                                        if (textView3 != null) {
                                            i = R.id.tv_regular_detail;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_regular_detail);
                                            if (textView4 != null) {
                                                i = R.id.tv_tomato;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tomato);
                                                if (textView5 != null) {
                                                    i = R.id.tv_tomato_detail;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tomato_detail);
                                                    if (textView6 != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // root cast throws ClassCastException if the view
                                                        // passed in is not a ConstraintLayout.
                                                        return new DialogLockTypeBinding((ConstraintLayout) view, shapeConstraintLayout, shapeConstraintLayout2, shapeConstraintLayout3, imageView, imageView2, imageView3, textView, textView2, textView3, textView4, textView5, textView6);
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
        // getResourceName turns the numeric ID into its full package:type/name resource name, so
        // the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
