package adapterhelpers;

import android.view.View;

import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.databinding.ItemLockBinding;
import com.talritor.lockphone.services.LockLoopService;
import com.talritor.lockphone.view.adapter.LockListAdapter;

import app.login.LockStorage;

/**
 * The on/off switch of a timed lock's row: stores the switch state as the lock's repeat flag,
 * redraws the row and lets the running service re-read its schedule.
 */
public final class RepeatSwitchClickListener implements View.OnClickListener {
    public final ItemLockBinding binding;
    public final LockListAdapter adapter;
    public final LockInfoBean bean;
    public final int position;

    public RepeatSwitchClickListener(ItemLockBinding binding, LockListAdapter adapter, LockInfoBean bean, int position) {
        this.binding = binding;
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        bean.setRepeat(binding.switchRepeat.isChecked());
        LockStorage.saveLockInfo(bean);
        // The row shows the "active" badge and background from isRepeat.
        adapter.notifyItemChanged(position);
        LockLoopService.ServiceLauncher.INSTANCE.startTypeTwo(view.getContext());
    }
}
