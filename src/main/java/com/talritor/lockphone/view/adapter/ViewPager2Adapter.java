/*
 * Feeds a ViewPager2 from a fixed list of fragment instances, one page per list entry.
 */
package com.talritor.lockphone.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ViewPager2Adapter extends FragmentStateAdapter {
    /**
     * Holds the list passed to the constructor itself, not a copy, so the page count follows that
     * list's size.
     */
    public final List<Fragment> fragments;

    public ViewPager2Adapter(FragmentActivity fragmentActivity, ArrayList list) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "");
        Intrinsics.checkNotNullParameter(list, "list");
        this.fragments = list;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance for the position. A position outside the list throws
        // IndexOutOfBoundsException from List.get.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
