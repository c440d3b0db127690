/*
 * Base for fragments whose layout comes from a generated view binding, held in a delegate tied to
 * the view lifecycle. onCreateView inflates the binding once and clears it when the view lifecycle
 * is destroyed. It then calls initView, loadData and initListener in that order. Subclasses rely
 * on that order, since loadData uses state that initView sets up.
 */
package com.talritor.lockphone.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dylanc.viewbinding.base.FragmentBindingDelegate;
import com.dylanc.viewbinding.base.ViewBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Holds the binding only while a view exists. It is null before onCreateView and after the
     * view lifecycle's onDestroy.
     */
    public final FragmentBindingDelegate<VB> bindingDelegate = new FragmentBindingDelegate<>();

    /**
     * Throws IllegalArgumentException if called outside the view's lifetime, for example from a
     * callback that fires after the view is destroyed.
     */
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
        FragmentBindingDelegate<VB> delegate = bindingDelegate;
        delegate.getClass();
        // Inflates only when no binding is held, so an existing binding is reused instead of being
        // inflated again.
        if (delegate.binding == null) {
            ViewBinding created = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
            ViewBindingUtil.withLifecycleOwner(created, this);
            delegate.binding = (VB) created;
            // The observer is on the view lifecycle, not the fragment lifecycle, so the binding is
            // dropped each time the view is destroyed, even while the fragment instance lives on.
            getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    delegate.binding = null;
                }
            });
        }
        VB binding = delegate.binding;
        Intrinsics.checkNotNull(binding);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "_binding!!.root");
        // initView must come before loadData: the subclasses create their list adapter in
        // initView, and loadData skips submitting while the adapter is null.
        initView();
        loadData();
        initListener();
        return root;
    }
}
