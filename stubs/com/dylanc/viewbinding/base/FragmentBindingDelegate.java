// Stand-in for ViewBindingKTX (com.github.DylanCaiCoding.ViewBindingKTX, not served here): see the class comment.
package com.dylanc.viewbinding.base;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for ViewBindingKTX's FragmentBindingDelegate (not served here): holds a fragment's binding,
 * null while no view is alive. The base fragments fill it in onCreateView and clear it when the view
 * lifecycle is destroyed.
 */
public final class FragmentBindingDelegate<VB extends ViewBinding> {
    public VB binding;
}
