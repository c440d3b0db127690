/*
 * Base fragment that inflates a view binding from the subclass's generic type, holds it in a
 * delegate, and clears it when the view lifecycle is destroyed. onCreateView fills the delegate,
 * then calls the three subclass hooks in a fixed order (setupView, loadData, bindListeners) before
 * returning the root. Code that reads the binding must run between onCreateView and the view's
 * onDestroy, or requireBinding throws.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dylanc.viewbinding.base.FragmentBindingDelegate;
import com.dylanc.viewbinding.base.ViewBindingUtil;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Holds the binding; null means no binding is alive.
     */
    public final FragmentBindingDelegate<VB> bindingDelegate = new FragmentBindingDelegate<>();

    /**
     * Throws whenever the binding is null, for example before onCreateView.
     */
    public final VB requireBinding() {
        VB binding = this.bindingDelegate.binding;
        if (binding == null) {
            throw new IllegalArgumentException("The property of binding has been destroyed.".toString());
        }
        return binding;
    }

    /** Same as requireBinding() (LockOneKeyFragment calls it by this name). */
    public final VB getBinding() {
        return requireBinding();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Captured in a local so the anonymous observer below can clear the same delegate.
        FragmentBindingDelegate<VB> delegate = bindingDelegate;
        // Inflate the binding once and register the observer tied to the view lifecycle
        if (delegate.binding == null) {
            VB binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
            // Ties the binding to this fragment as lifecycle owner via the library helper.
            ViewBindingUtil.withLifecycleOwner(binding, this);
            delegate.binding = binding;
            // The observer is on the view lifecycle, not the fragment's own, so the binding is
            // dropped when the view is torn down, for example when the fragment goes to the back
            // stack, and is inflated again on the next onCreateView.
            getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    delegate.binding = null;
                }
            });
        }
        // The hooks run after the binding is stored, so they can call requireBinding; they run
        // before the view is attached to the container.
        View root = delegate.binding.getRoot();
        setupView();
        loadData();
        bindListeners();
        return root;
    }

    public abstract void setupView();

    public abstract void loadData();

    public abstract void bindListeners();
}
