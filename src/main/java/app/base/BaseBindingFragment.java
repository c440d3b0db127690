package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.FragmentBindingDelegate$createViewWithBinding$1;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Holds the binding in a_6; null means no binding is alive.
     */
    public final b4.a_2<VB> bindingDelegate = new b4.a_2<>();

    /**
     * Throws whenever a_6 is null, for example before onCreateView.
     */
    public final VB requireBinding() {
        VB binding = this.bindingDelegate.a_6;
        if (binding == null) {
            throw new IllegalArgumentException("The property of binding has been destroyed.".toString());
        }
        return binding;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        b4.a_2<VB> delegate = bindingDelegate;
        // Inflate the binding once and register the observer tied to the view lifecycle
        if (delegate.a_6 == null) {
            VB binding = b4.b_2.b(this, new b4.c_2(inflater, container));
            b4.b_2.c(binding, this);
            delegate.a_6 = binding;
            getViewLifecycleOwner().getLifecycle().a(new FragmentBindingDelegate$createViewWithBinding$1(delegate));
        }
        // If the binding already exists, its root is reused, so the same view comes back.
        View root = delegate.a_6.getRoot();
        // Views are set up first, then data, then listeners. All three run on every onCreateView,
        // even when the binding is reused.
        setupView();
        loadData();
        bindListeners();
        return root;
    }

    public abstract void setupView();

    public abstract void loadData();

    public abstract void bindListeners();
}
