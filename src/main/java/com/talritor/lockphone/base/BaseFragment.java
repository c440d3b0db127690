package com.talritor.lockphone.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.FragmentBindingDelegate$createViewWithBinding$1;

import runtime.Intrinsics;

import bindingkit.BindingInflater;
import bindingkit.FragmentBindingHolder;
import bindingkit.ViewBindings;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    public final FragmentBindingHolder<VB> bindingDelegate = new FragmentBindingHolder<>();

    public final VB getBinding() {
        VB binding = bindingDelegate.binding;
        if (binding == null) {
            throw new IllegalArgumentException("The property of binding has been destroyed.");
        }
        return binding;
    }

    public abstract void initListener();

    public abstract void loadData();

    public abstract void initView();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentBindingHolder<VB> delegate = bindingDelegate;
        delegate.getClass();
        if (delegate.binding == null) {
            ViewBinding created = ViewBindings.createBinding(this, new BindingInflater(inflater, container));
            ViewBindings.attachOwner(created, this);
            delegate.binding = (VB) created;
            getViewLifecycleOwner().getLifecycle().addObserver(new FragmentBindingDelegate$createViewWithBinding$1(delegate));
        }
        VB binding = delegate.binding;
        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "_binding!!.root");
        initView();
        loadData();
        initListener();
        return root;
    }
}
