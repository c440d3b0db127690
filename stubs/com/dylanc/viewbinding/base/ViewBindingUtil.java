// Stand-in for ViewBindingKTX (com.github.DylanCaiCoding.ViewBindingKTX, not served here): see the class comment.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for ViewBindingKTX's ViewBindingUtil (com.github.DylanCaiCoding.ViewBindingKTX:viewbinding-base,
 * not served here). Only the members the app calls: the binding class is the ViewBinding type argument
 * of the owner's generic superclass, and its static inflate method builds it.
 */
public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater) {
        return invokeInflate(genericOwner, new Class<?>[]{LayoutInflater.class}, layoutInflater);
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        return invokeInflate(genericOwner, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                layoutInflater, parent, attachToParent);
    }

    /**
     * A data binding would get the owner as its lifecycle owner here; plain ViewBindings have none.
     */
    public static <VB extends ViewBinding> VB withLifecycleOwner(VB binding, Object owner) {
        return binding;
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB invokeInflate(Object genericOwner, Class<?>[] types, Object... args) {
        for (Class<?> clazz = genericOwner.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (VB) ((Class<?>) arg).getMethod("inflate", types).invoke(null, args);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("There is no generic of ViewBinding in " + genericOwner.getClass());
    }
}
