/*
 * Inflates a layout chosen by a literal resource ID and resolves six children into typed fields,
 * under a LinearLayout root. bind checks buttonView, cancelBtn, confirmBtn, content, scrollView
 * and title in that order, with i tracking the current ID for the error message. No binding is
 * built unless every child is found with the expected type.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.talritor.lockphone.R;
import androidx.viewbinding.ViewBindings;
import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root and buttonView are LinearLayouts, with cancel and confirm buttons, a content
 * text inside a NestedScrollView, and a title. The layout and the first three child IDs are written
 * as numeric literals.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, so getRoot narrows to that type and bind casts the passed view
     * to it.
     */
    private final LinearLayout rootView;
    public final LinearLayout buttonView;
    public final ShapeTextView cancelBtn;
    public final ShapeTextView confirmBtn;
    public final TextView content;
    /**
     * scrollView and content are separate fields with separate lookups, so both IDs must be
     * present for bind to succeed.
     */
    public final NestedScrollView scrollView;
    public final TextView title;

    private DialogPrivacyPolicyBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, TextView textView, NestedScrollView nestedScrollView, TextView textView2) {
        this.rootView = linearLayout;
        this.buttonView = linearLayout2;
        this.cancelBtn = shapeTextView;
        this.confirmBtn = shapeTextView2;
        this.content = textView;
        this.scrollView = nestedScrollView;
        this.title = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogPrivacyPolicyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogPrivacyPolicyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The literal works only while that number still identifies the intended layout in the
        // app's resources.
        View inflate = layoutInflater.inflate(2131427401, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogPrivacyPolicyBinding bind(View view) {
        // The first three lookups use literal IDs, in the order that fills buttonView, cancelBtn
        // and confirmBtn; i tracks each one, so a missing view is still reported by its resource
        // name.
        int i = 2131230838;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131230838);
        if (linearLayout != null) {
            i = 2131230842;
            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, 2131230842);
            if (shapeTextView != null) {
                i = 2131230887;
                ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(view, 2131230887);
                if (shapeTextView2 != null) {
                    // From here on, the IDs come from R.id constants rather than literals.
                    i = R.id.content;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content);
                    if (textView != null) {
                        i = R.id.scrollView;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                        if (nestedScrollView != null) {
                            i = R.id.title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (textView2 != null) {
                                // Two arguments are ShapeTextView and two are TextView, so only
                                // this order keeps cancelBtn apart from confirmBtn and content
                                // apart from title.
                                return new DialogPrivacyPolicyBinding((LinearLayout) view, linearLayout, shapeTextView, shapeTextView2, textView, nestedScrollView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // For a literal ID, getResourceName is what turns the number back into a readable name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
