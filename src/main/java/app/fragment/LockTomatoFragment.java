/*
 * Follows the same pattern as LockRegularFragment, but lists the locks LockStorage returns under
 * type 1. setupView creates the adapter, the empty placeholder and the row handlers, and loadData
 * queries storage and submits the result. refreshCallback simply calls loadData, so a reload from
 * another screen uses the same path. Edit taps go to LockTomatoItemClickListener, which hands
 * refreshCallback to LockTomatoActivity along with the tapped item.
 */
package app.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBindingFragment;
import app.base.ClickHandler;
import app.callback.ActivityCallback;
import app.login.LockStorage;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.R;
import com.talritor.lockphone.databinding.FragmentLockTomatoBinding;
import com.talritor.lockphone.view.adapter.LockListAdapter;

import java.util.ArrayList;

public final class LockTomatoFragment extends BaseBindingFragment<FragmentLockTomatoBinding> {
    public static final int tabType = 0;

    /**
     * Assigned in setupView, so loadData does nothing while it is still null.
     */
    public LockListAdapter adapter;

    public ActivityCallback refreshCallback = new ActivityCallback() {
        @Override
        public final void onResult(int type) {
            // Delegating keeps the storage query type in one place.
            loadData();
        }
    };

    @Override
    public final void setupView() {
        this.requireBinding().rvLockTomato.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.adapter = new LockListAdapter();
        this.requireBinding().rvLockTomato.setAdapter(this.adapter);
        if (this.adapter != null) {
            this.adapter.setAnimationEnable(true);
        }

        if (this.adapter != null) {
            this.adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        }

        // Each step reads the field into a local first, so the null check and the call use the
        // same reference.
        LockListAdapter current = this.adapter;
        if (current != null) {
            current.setEmptyViewEnable(true);
        }

        current = this.adapter;
        if (current != null) {
            Context context = this.requireContext();
            // Must run before the empty-view lookup below, which searches this layout for the
            // create button.
            current.setEmptyViewLayout(context, R.layout.layout_lock_empty);
        }

        current = this.adapter;
        if (current != null) {
            View emptyView = current.getEmptyView();
            if (emptyView != null) {
                TextView createButton = emptyView.findViewById(R.id.tv_empty_create_lock);
                if (createButton != null) {
                    createButton.setOnClickListener(new ClickHandler(this, 15));
                }
            }
        }

        current = this.adapter;
        if (current != null) {
            // The edit handler reads the tapped item from this fragment's adapter field, so it
            // depends on the assignment made above.
            current.addOnItemChildClickListener(R.id.tv_lock_edit, new LockTomatoItemClickListener(this));
        }

        LockListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.addOnItemChildClickListener(R.id.tv_lock_delet, new ChildClickHandler(this, 2));
        }

    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public final void loadData() {
        // Type 1 here, against type 2 in LockRegularFragment, is what separates the two tabs'
        // contents.
        ArrayList locks = LockStorage.getLocksByType(1);
        BaseQuickAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.submitList(locks);
        }
    }

}
