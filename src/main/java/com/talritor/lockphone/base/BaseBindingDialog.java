/*
 * Base for dialogs whose content comes from a generated view binding. The constructor inflates the
 * binding with the dialog's own layout inflater and sets its root as the content view. Subclass
 * constructors can therefore use getBinding as soon as super returns.
 */
package com.talritor.lockphone.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialog<VB extends ViewBinding> extends AppCompatDialog {
    private VB binding;

    public final VB getBinding() {
        return this.binding;
    }

    /**
     * The Kotlin check throws on null before the field is assigned, so the binding stays non-null
     * after any setter call.
     */
    public final void setBinding(VB vb) {
        Intrinsics.checkNotNullParameter(vb, "<set-?>");
        this.binding = vb;
    }

    /**
     * The int is the theme resource passed straight to AppCompatDialog.
     */
    public BaseBindingDialog(Context context, int i) {
        super(context, i);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // The binding type is resolved from this dialog's generic argument
        this.binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater);
        setContentView(this.binding.getRoot());
    }

    /**
     * Kotlin default-argument bridge: when bit 2 of the mask i2 is set, the theme becomes 0. For
     * example, i2 = 2 calls this(context, 0) whatever i holds.
     */
    public BaseBindingDialog(Context context, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? 0 : i);
    }
}
