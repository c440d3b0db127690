/*
 * Shows the type-1 lock records in a list. The setup matches the other lock tabs, with an empty
 * view whose recommend text gets a share handler and per-row delete and button handlers. initView
 * creates the adapter, loadData submits the records, and initListener registers nothing.
 */
package com.talritor.lockphone.view.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseFragment;
import com.talritor.lockphone.databinding.FragmentLockTomatoBinding;
import com.talritor.lockphone.view.adapter.LockListAdapter;

import java.util.ArrayList;

import callbacks.OnDataChangeListener;

import runtime.Intrinsics;

import lockdata.LockRecordStore;

import clicks.ShareClickHandler;

import itemclicks.TomatoButtonClickHandler;
import itemclicks.TomatoDeleteClickHandler;

public final class LockTomatoFragment extends BaseFragment<FragmentLockTomatoBinding> {
    /**
     * Assigned in initView. loadData checks for null, so a load before the view exists leaves the
     * list untouched.
     */
    public LockListAdapter adapter;
    public static final int $stable;
    /**
     * Whatever int it receives, it re-queries type-1 records and resubmits them to the adapter.
     */
    public OnDataChangeListener dataChangeListener = new OnDataChangeListener() {


        @Override
        public final void onDataChanged(int i) {
            loadData();
        }
    };

    static {
        $stable = 0;
    }

    /**
     * Empty: the empty-view and row clicks are wired in initView, where the adapter exists.
     */
    @Override
    public final void initListener() {
    }

    @Override
    public final void loadData() {
        // Type 1 is this tab's record type; the one-key and regular tabs use 0 and 2.
        ArrayList list = LockRecordStore.loadByType(1);
        LockListAdapter lockListAdapter = adapter;
        if (lockListAdapter != null) {
            lockListAdapter.submitList(list);
        }
    }

    @Override
    public final void initView() {
        ((FragmentLockTomatoBinding) getBinding()).rvLockTomato.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A new adapter per view creation keeps the list bound to the current RecyclerView.
        adapter = new LockListAdapter();
        ((FragmentLockTomatoBinding) getBinding()).rvLockTomato.setAdapter(adapter);
        LockListAdapter lockListAdapter = adapter;
        if (lockListAdapter != null) {
            lockListAdapter.setAnimationEnable(true);
        }
        LockListAdapter lockListAdapter2 = adapter;
        if (lockListAdapter2 != null) {
            lockListAdapter2.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        }
        LockListAdapter lockListAdapter3 = adapter;
        if (lockListAdapter3 != null) {
            lockListAdapter3.setEmptyViewEnable(true);
        }
        LockListAdapter lockListAdapter4 = adapter;
        if (lockListAdapter4 != null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Set before getEmptyView is read below, where the recommend text in this layout gets
            // its click handler.
            lockListAdapter4.setEmptyViewLayout(requireContext, 2131427422);
        }
        LockListAdapter lockListAdapter5 = adapter;
        if (lockListAdapter5 != null) {
            // Each lookup is null-guarded, so a missing view leaves the recommend text without a
            // click action.
            View emptyView = lockListAdapter5.getEmptyView();
            if (emptyView != null) {
                TextView textView = (TextView) emptyView.findViewById(R.id.tv_lock_recommend);
                if (textView != null) {
                    textView.setOnClickListener(new ShareClickHandler(this, 9));
                }
            }
        }
        LockListAdapter lockListAdapter6 = adapter;
        if (lockListAdapter6 != null) {
            // Delete and button clicks inside a row are told apart by child view id.
            lockListAdapter6.addOnItemChildClickListener(R.id.iv_delete, new TomatoDeleteClickHandler(this));
        }
        LockListAdapter lockListAdapter7 = adapter;
        if (lockListAdapter7 != null) {
            lockListAdapter7.addOnItemChildClickListener(R.id.button, new TomatoButtonClickHandler(this));
        }
    }
}
