/*
 * Shows the type-0 lock records in a list below two wheel pickers for hour and minute. The picked
 * values are kept in public string fields. BaseFragment calls initView first, which sets up the
 * pickers and creates the adapter. Then loadData fetches the type-0 records and submits them, and
 * initListener hooks the start button. The adapter, the selection fields and dataChangeListener
 * are public, and the click handler objects built here are each given this fragment.
 */
package com.talritor.lockphone.view.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseFragment;
import com.talritor.lockphone.databinding.FragmentLockOnekeyBinding;
import com.talritor.lockphone.view.adapter.LockListAdapter;
import com.talritor.lockphone.view.widget.PickerScrollView;

import java.util.ArrayList;

import callbacks.OnDataChangeListener;

import runtime.Intrinsics;

import clicks.PayClickHandler;
import clicks.StartLockClickHandler;

import itemclicks.OneKeyButtonClickHandler;
import itemclicks.OneKeyDeleteClickHandler;

import lockdata.LockRecordStore;

import picker.TimeOptions;

public final class LockOneKeyFragment extends BaseFragment<FragmentLockOnekeyBinding> {
    /**
     * Null until initView runs. loadData skips the submit while it is null, so an earlier call
     * does nothing instead of throwing.
     */
    public LockListAdapter adapter;
    public static final int $stable;
    /**
     * Starts as "0" for hour and "1" for minute, the same values initView applies to the pickers.
     * Each picker's select callback replaces its field.
     */
    public String selectedHour = "0";
    public String selectedMinute = "1";
    /**
     * Re-runs loadData whatever int it receives, so whatever holds this listener can make the list
     * reload from the store.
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
     * Only the start button is hooked here. The empty-view and row-child clicks are registered in
     * initView because they need the adapter.
     */
    @Override
    public final void initListener() {
        ((FragmentLockOnekeyBinding) getBinding()).tvStartLock.setOnClickListener(new StartLockClickHandler(this, 9));
    }

    @Override
    public final void loadData() {
        // Type 0 selects this tab's records; the regular and tomato tabs ask the same store for
        // types 2 and 1.
        ArrayList list = LockRecordStore.loadByType(0);
        LockListAdapter lockListAdapter = this.adapter;
        if (lockListAdapter != null) {
            lockListAdapter.submitList(list);
        }
    }

    @Override
    public final void initView() {
        // The hour picker gets the hour option list and the minute picker the minute list. Each
        // then receives the page's NestedScrollView through addClashView.
        PickerScrollView pickerScrollView = ((FragmentLockOnekeyBinding) getBinding()).pickerHourView;
        ArrayList<String> arrayList = TimeOptions.baseOptions;
        pickerScrollView.setData(TimeOptions.hourOptions);
        PickerScrollView pickerScrollView2 = ((FragmentLockOnekeyBinding) getBinding()).pickerHourView;
        NestedScrollView nestedScrollView = ((FragmentLockOnekeyBinding) getBinding()).scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.scrollView");
        pickerScrollView2.addClashView(nestedScrollView);
        ((FragmentLockOnekeyBinding) getBinding()).pickerMinuteView.setData(TimeOptions.minuteOptions);
        PickerScrollView pickerScrollView3 = ((FragmentLockOnekeyBinding) getBinding()).pickerMinuteView;
        NestedScrollView nestedScrollView2 = ((FragmentLockOnekeyBinding) getBinding()).scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "binding.scrollView");
        pickerScrollView3.addClashView(nestedScrollView2);
        ((FragmentLockOnekeyBinding) getBinding()).pickerHourView.setSelected(selectedHour);
        ((FragmentLockOnekeyBinding) getBinding()).pickerMinuteView.setSelected(selectedMinute);
        ((FragmentLockOnekeyBinding) getBinding()).pickerHourView.setOnSelectListener(new PickerScrollView.onSelectListener() {


            // Stores the raw string the picker reports. The null check throws before the field
            // changes, so selectedHour never becomes null.
            @Override
            public final void onSelect(String str) {
                Intrinsics.checkNotNull(str);
                selectedHour = str;
            }
        });
        ((FragmentLockOnekeyBinding) getBinding()).pickerMinuteView.setOnSelectListener(new PickerScrollView.onSelectListener() {


            @Override
            public final void onSelect(String str) {
                Intrinsics.checkNotNull(str);
                selectedMinute = str;
            }
        });
        ((FragmentLockOnekeyBinding) getBinding()).rvLockOnekey.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A new adapter is made on each view creation, so the list always attaches to the current
        // RecyclerView and loadData then fills it.
        adapter = new LockListAdapter();
        ((FragmentLockOnekeyBinding) getBinding()).rvLockOnekey.setAdapter(adapter);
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
            // The empty layout is set before the lookup below, which searches the empty view for
            // the recommend text.
            lockListAdapter4.setEmptyViewLayout(requireContext, 2131427422);
        }
        LockListAdapter lockListAdapter5 = adapter;
        if (lockListAdapter5 != null) {
            // Each step is null-guarded, so if the empty view or the text view is missing, the
            // recommend text simply gets no click handler.
            View emptyView = lockListAdapter5.getEmptyView();
            if (emptyView != null) {
                TextView textView = (TextView) emptyView.findViewById(R.id.tv_lock_recommend);
                if (textView != null) {
                    textView.setOnClickListener(new PayClickHandler(this, 9));
                }
            }
        }
        LockListAdapter lockListAdapter6 = adapter;
        if (lockListAdapter6 != null) {
            // Row-child clicks are routed by view id. The delete icon and the row button each get
            // a handler built with this fragment.
            lockListAdapter6.addOnItemChildClickListener(R.id.iv_delete, new OneKeyDeleteClickHandler(this));
        }
        LockListAdapter lockListAdapter7 = adapter;
        if (lockListAdapter7 != null) {
            // Registered last, after the adapter has its animation and empty-view settings.
            lockListAdapter7.addOnItemChildClickListener(R.id.button, new OneKeyButtonClickHandler(this));
        }
    }
}
