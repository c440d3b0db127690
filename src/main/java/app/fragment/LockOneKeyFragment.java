/*
 * Shows one-key locks in a list and lets the user pick a lock length with hour and minute pickers.
 * setupView fills both pickers from Constants, keeps the picked values in the hour and minute
 * strings, builds the list adapter with an empty view, and wires the row buttons: edit goes to
 * ChildClickHandler type 0, delete goes to RewardListItemClickListener. loadData fills the adapter
 * with the locks stored under type 0, and LockOneKeyCallback calls it again whenever a result
 * comes back. bindListeners sends start-lock taps to ClickHandler code 14.
 */
package app.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBindingFragment;
import app.base.ClickHandler;
import app.base.Constants;
import app.callback.ActivityCallback;
import app.listener.ClickDispatcher;
import app.listener.RewardListItemClickListener;
import app.login.LockStorage;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.R;
import com.talritor.lockphone.databinding.FragmentLockOnekeyBinding;
import com.talritor.lockphone.view.adapter.LockListAdapter;
import com.talritor.lockphone.view.widget.PickerScrollView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LockOneKeyFragment extends BaseBindingFragment<FragmentLockOnekeyBinding> {
    public static final int MODE = 0;
    public LockListAdapter listAdapter;
    /**
     * The picker values are kept as strings, 0 hours and 1 minute by default, and are replaced by
     * each picker selection.
     */
    public String hour = "0";
    public String minute = "1";

    public final class LockOneKeyCallback implements ActivityCallback {
        /**
         * The result type is ignored, and any result reloads the whole list.
         */
        @Override public void onResult(int type) {
            LockOneKeyFragment.this.loadData();
        }
    }

    public LockOneKeyCallback callback = new LockOneKeyCallback();
    @Override public void setupView() {
        getBinding().pickerHourView.setData(Constants.hours);
        // The pickers are registered with the enclosing scroll view, which they take as a clashing
        // view for scroll gestures.
        getBinding().pickerHourView.addClashView(getBinding().scrollView);
        getBinding().pickerMinuteView.setData(Constants.minutes);
        getBinding().pickerMinuteView.addClashView(getBinding().scrollView);
        // The pickers start on the stored strings, so a rebuilt view shows the last values picked.
        getBinding().pickerHourView.setSelected(hour);
        getBinding().pickerMinuteView.setSelected(minute);
        getBinding().pickerHourView.setOnSelectListener(
        	new PickerScrollView.onSelectListener() {
                @Override public void onSelect(String hour) {
                    Intrinsics.checkNotNull(hour);
                    LockOneKeyFragment.this.hour = hour;
                }
            });
        getBinding().pickerMinuteView.setOnSelectListener(
        	new PickerScrollView.onSelectListener() {
                @Override public void onSelect(String minute) {
                    Intrinsics.checkNotNull(minute);
                    LockOneKeyFragment.this.minute = minute;
                }
            });
        getBinding().rvLockOnekey.setLayoutManager(new LinearLayoutManager(requireContext()));
        listAdapter = new LockListAdapter();
        getBinding().rvLockOnekey.setAdapter(listAdapter);
        if (listAdapter != null) listAdapter.setAnimationEnable(true);
        if (listAdapter != null) listAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        if (listAdapter != null) listAdapter.setEmptyViewEnable(true);
        if (listAdapter != null) {
            Context context = requireContext();Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            listAdapter.setEmptyViewLayout(context, R.layout.layout_empty);
        }
        if (listAdapter != null) {
            // The empty view is present only after setEmptyViewLayout above, and its create button
            // is wired to ClickDispatcher code 15.
            View view = listAdapter.getEmptyView();
            TextView textView = null;
            if (view != null)
                textView = view.findViewById(R.id.tvCreateKey);
            if (textView != null)
                textView.setOnClickListener(new ClickDispatcher(this,15));
        }
        if (listAdapter != null) {
            listAdapter.addOnItemChildClickListener(R.id.tv_lock_edit, new ChildClickHandler(this,0)); 
        }
        if (listAdapter != null) {
            listAdapter.addOnItemChildClickListener(R.id.tv_lock_delet, new RewardListItemClickListener(this,1)); 
        }
    }
    @Override public void loadData() {
        // Type 0 is the same code ChildClickHandler uses for the one-key list, and submitList
        // replaces the adapter's whole content.
        ArrayList locksList = LockStorage.getLocksByType(0);
        BaseQuickAdapter adapter = listAdapter;
        if (adapter != null) adapter.submitList(locksList);
    }

    @Override public void bindListeners() { getBinding().tvStartLock.setOnClickListener(new ClickHandler(this,14)); }

}
