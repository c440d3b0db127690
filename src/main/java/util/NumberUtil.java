package util;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

/**
 * Row binding lookup for the list adapters.
 */
public class NumberUtil {

    /**
     * Returns the ViewBinding of a row view by calling the binding class's static bind(View).
     */
    public static ViewBinding getBinding(View view, Class<? extends ViewBinding> bindingClass) {
        try {
            Method bind = bindingClass.getMethod("bind", View.class);
            return (ViewBinding) bind.invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + bindingClass.getName(), e);
        }
    }
}
