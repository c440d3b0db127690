package com.talritor.lockphone.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.InflateArgs;
import app.binding.ListHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base adapter whose rows are ViewBindings. Each subclass supplies the binding through ListHolder
 * instead of a layout id.
 */
public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter {

    public BaseBindingQuickAdapter() {
        super(null, 1, null);
    }

    /**
     * This is final, so every holder this adapter creates is a BindingViewHolder wrapping a
     * binding built by ListHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflater comes from the parent's context rather than the context argument, so the
        // rows take the RecyclerView's theme.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(parent.context)");
        ViewBinding vbCreate = ListHolder.create(BaseBindingQuickAdapter.this, new InflateArgs(layoutInflaterFrom, viewGroup));
        // The binding is bound to this adapter before it is wrapped, so the holder never sees an
        // unbound binding.
        ListHolder.bind(vbCreate, BaseBindingQuickAdapter.this);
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
