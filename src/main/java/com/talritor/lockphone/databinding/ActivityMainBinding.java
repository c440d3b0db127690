/*
 * Binds the activity_main layout, a LinearLayout root holding a BottomNavigationView and a
 * ViewPager2, to typed fields. The inflate overloads inflate and optionally attach the layout
 * before handing it to bind, which requires both ids and throws naming the first absent one.
 */
package com.talritor.lockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBindings;
import com.talritor.lockphone.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final BottomNavigationView navigationMain;
    public final ViewPager2 vpMain;

    private ActivityMainBinding(LinearLayout rootView, BottomNavigationView navigationMain, ViewPager2 vpMain) {
        this.rootView = rootView;
        this.navigationMain = navigationMain;
        this.vpMain = vpMain;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * navigation_main is checked before vp_main, so if both are missing the message names
     * navigation_main; each hit is cast to its declared type, and the root is cast to LinearLayout
     * last.
     */
    public static ActivityMainBinding bind(View rootView) {
        int i = R.id.navigation_main;
        BottomNavigationView navigationMain = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.navigation_main);
        if (navigationMain != null) {
            i = R.id.vp_main;
            ViewPager2 vpMain = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vp_main);
            if (vpMain != null) {
                return new ActivityMainBinding((LinearLayout) rootView, navigationMain, vpMain);
            }
        }
        // Only reached when a lookup returned null; i still holds that id, and getResourceName
        // turns it into a package:type/entry string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
