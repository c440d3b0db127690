/*
 * Shows the locks that LockStorage returns for type 2 in a RecyclerView list, with a placeholder
 * layout holding a create button when the list is empty. setupView builds the adapter, the empty
 * view and the row child-click handlers, and loadData queries storage and submits the result.
 * refreshCallback runs the same query, so another screen can trigger a reload after stored locks
 * change. Both loading paths go through the adapter field, so they do nothing until setupView has
 * assigned it.
 */
package app.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBindingFragment;
import app.callback.ActivityCallback;
import app.listener.ClickDispatcher;
import app.listener.RewardListItemClickListener;
import app.login.LockStorage;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.R;
import com.talritor.lockphone.databinding.FragmentLockRegularBinding;
import com.talritor.lockphone.view.adapter.LockListAdapter;

import java.util.ArrayList;

public final class LockRegularFragment extends BaseBindingFragment<FragmentLockRegularBinding> {
    public static final int tabType = 0;

    /**
     * Null until setupView runs, and every use checks for null first.
     */
    public LockListAdapter adapter;

    /**
     * Ignores the type argument and always reloads the whole type 2 list, the same way loadData
     * does.
     */
    public ActivityCallback refreshCallback = new ActivityCallback() {
        @Override
        public final void onResult(int type) {
            ArrayList locks = LockStorage.getLocksByType(2);
            BaseQuickAdapter listAdapter = adapter;
            if (listAdapter != null) {
                // Replaces the displayed items with the fresh query result.
                listAdapter.submitList(locks);
            }
        }
    };

    @Override
    public final void setupView() {
        // RecyclerView lays out no rows without a layout manager, so this is set before the
        // adapter is attached.
        this.requireBinding().rvLockRegular.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new LockListAdapter();
        this.requireBinding().rvLockRegular.setAdapter(adapter);

        if (adapter != null) {
            adapter.setAnimationEnable(true);
        }

        if (adapter != null) {
            adapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        }

        if (adapter != null) {
            adapter.setEmptyViewEnable(true);
        }

        if (adapter != null) {
            Context context = requireContext();
            // The next step looks up the create button inside this layout, so the empty view must
            // be set first.
            adapter.setEmptyViewLayout(context, R.layout.layout_lock_empty);
        }

        if (adapter != null) {
            View emptyView = adapter.getEmptyView();
            // Each lookup is null-checked, so a layout without the button simply gets no listener.
            if (emptyView != null) {
                TextView createButton = emptyView.findViewById(R.id.tv_empty_create_lock);
                if (createButton != null) {
                    createButton.setOnClickListener(new ClickDispatcher(this, 16));
                }
            }
        }

        if (adapter != null) {
            // Edit and delete taps on a row are routed by child view id to separate handlers, each
            // given this fragment.
            adapter.addOnItemChildClickListener(R.id.tv_lock_edit, new ChildClickHandler(this, 1));
        }

        if (adapter != null) {
            adapter.addOnItemChildClickListener(R.id.tv_lock_delet, new RewardListItemClickListener(this, 2));
        }

    }

    @Override
    public final void bindListeners() {
    }

    @Override
    public final void loadData() {
        ArrayList locks = LockStorage.getLocksByType(2);
        BaseQuickAdapter listAdapter = adapter;
        if (listAdapter != null) {
            listAdapter.submitList(locks);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
    }
}
