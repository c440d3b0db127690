package com.talritor.lockphone.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.dylanc.viewbinding.base.ViewBindingUtil;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base adapter whose rows are ViewBindings. Each subclass names its row binding as the second type
 * argument (extends BaseBindingQuickAdapter<Bean, ItemXBinding>) instead of a layout id.
 */
public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter {

    public BaseBindingQuickAdapter() {
        super(CollectionsKt.emptyList());
    }

    /**
     * This is final, so every holder this adapter creates is a BindingViewHolder wrapping a
     * binding inflated from the VB type argument.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflater comes from the parent's context rather than the context argument, so the
        // rows take the RecyclerView's theme.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(parent.context)");
        ViewBinding vbCreate = ViewBindingUtil.inflateWithGeneric(BaseBindingQuickAdapter.this, layoutInflaterFrom, viewGroup, false);
        // A data binding would take this adapter as its lifecycle owner before it is wrapped.
        ViewBindingUtil.withLifecycleOwner(vbCreate, BaseBindingQuickAdapter.this);
        return new BindingViewHolder(vbCreate);
    }


    /**
     * Keeps the binding so bind code can reach row views without findViewById.
     */
    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingViewHolder(ViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "binding");
            this.binding = viewBinding;
        }
    }
}
