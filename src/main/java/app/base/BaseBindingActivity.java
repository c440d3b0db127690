/*
 * Base for dialogs whose layout comes from a view binding: the constructor inflates the binding
 * from the subclass's generic type argument and installs its root as the content view, so the
 * binding exists before any subclass code runs.
 */
package app.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatDialog {

    private VB binding;

    /**
     * Passes theme 0, which leaves theme selection to the dialog superclass.
     */
    public BaseBindingActivity(@NonNull Context context) {
        this(context, 0);
    }

    public BaseBindingActivity(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public final VB getBinding() {
        return binding;
    }

    /**
     * Only swaps the stored reference and does not call setContentView again.
     */
    public final void setBinding(VB binding) {
        this.binding = binding;
    }
}
