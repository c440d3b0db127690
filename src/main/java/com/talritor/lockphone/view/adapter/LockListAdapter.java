/*
 * Binds each saved lock plan. A row shows its name, a summary chosen by lock type, and a start
 * button tinted per type. Type 2 rows swap that button for a repeat switch. Clicks go to listener
 * objects that receive this adapter and the bean, and dispatchItemChildClick forwards a child
 * click to the adapter's item-child-click handling, using the holder's current position. startLock
 * opens a type 0 plan at once as a screen overlay and hands a type 1 plan to the loop service.
 */
package com.talritor.lockphone.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapterhelpers.RepeatSwitchClickListener;

import app.lockscreen.LockScreenOverlay;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.databinding.ItemLockBinding;
import com.talritor.lockphone.services.LockLoopService;
import com.talritor.lockphone.utils.CheckDataUtil;
import com.talritor.lockphone.utils.DateUtil;

import java.util.Objects;

import listeners.LockListClickListener;

import util.NumberUtil;

/**
 * 锁屏列表适配器
 */
public final class LockListAdapter extends BaseBindingQuickAdapter<LockInfoBean, ItemLockBinding> {
    /**
     * Equals the lock type whose rows show a plain hour-and-minute duration.
     */
    public static final int defaultLockType = 0;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        LockInfoBean bean = (LockInfoBean) item;
        ItemLockBinding binding = (ItemLockBinding) NumberUtil.getBinding(holder.itemView, ItemLockBinding.class);
        // 锁屏记录类型
        int type = bean.getLockType();
        binding.tvLockName.setText(getContext().getString(R.string.adapter_lock_name) + ":" + bean.getName());
        binding.tvLockEdit.setVisibility(View.VISIBLE);
        binding.tvLockDelet.setVisibility(View.VISIBLE);
        binding.tvLockDuration.setVisibility(View.VISIBLE);
        // No default case: a type other than 0, 1 or 2 leaves the duration text as the recycled
        // row last had it.
        switch (type) {
            case 0:
                // Type 0 shows only the lock length, as hours and minutes with the localized unit
                // strings.
                binding.tvLockDuration.setText(getContext().getString(R.string.string_duration) + ":" + DateUtil.INSTANCE.patchZore(bean.getLockHour()) + getContext().getString(R.string.string_hour) + DateUtil.INSTANCE.patchZore(bean.getLockMinute()) + getContext().getString(R.string.string_minute));
                break;
            case 2:
                // When checkDateSize returns false for this start and end, the end time is
                // prefixed with the next-day label.
                boolean dateSize = CheckDataUtil.INSTANCE.checkDateSize(bean.getLockHour(), bean.getLockMinute(), bean.getEndHour(), bean.getEndMinute());
                String checkStart = dateSize ? "" : "次日";
                binding.tvLockDuration.setText(getContext().getString(R.string.string_start)
                        + ":" + DateUtil.INSTANCE.patchZore(bean.getLockHour())
                        + ":" + DateUtil.INSTANCE.patchZore(bean.getLockMinute())
                        + "  " + getContext().getString(R.string.string_end)
                        + ":" + checkStart + DateUtil.INSTANCE.patchZore(bean.getEndHour())
                        + ":" + DateUtil.INSTANCE.patchZore(bean.getEndMinute())
                        + "  ");
                break;
            case 1:
                String interval = "";
                // Rest interval and loop count are appended only for repeating plans; otherwise an
                // empty string follows the duration.
                if (bean.isRepeat()) {
                    String stringFromLong = DateUtil.INSTANCE.getStringFromLong(bean.getIntervalTime());
                    // Throws a NullPointerException at once if the interval could not be
                    // formatted, instead of letting concatenation print "null".
                    Objects.requireNonNull(stringFromLong);
                    interval = getContext().getString(R.string.adapter_rest) + ":" + stringFromLong + "   " + getContext().getString(R.string.string_repeat) + ":" + bean.getLoopCount() + getContext().getString(R.string.string_order);
                }
                binding.tvLockDuration.setText(getContext().getString(R.string.string_duration) + ":" + DateUtil.INSTANCE.patchZore(bean.getLockHour()) + getContext().getString(R.string.string_hour) + DateUtil.INSTANCE.patchZore(bean.getLockMinute()) + getContext().getString(R.string.string_minute) + "   " + interval);
                break;
        }

        // Starts from the type 0 color so that an unknown type still gets a tint.
        int colorRes = getContext().getColor(R.color.color_lock_onekey);
        switch (type) {
            case 0:
                colorRes = getContext().getColor(R.color.color_lock_onekey);
                break;
            case 2:
                colorRes = getContext().getColor(R.color.color_lock_regular);
                break;
            case 1:
                colorRes = getContext().getColor(R.color.color_lock_tomato);
                break;
        }
        // The start button's shape background is rebuilt on every bind with the type color and no
        // gradient colors.
        binding.tvLockStart.getShapeDrawableBuilder()
                .setSolidColor(colorRes)
                .clearSolidGradientColors()
                .intoBackground();
        binding.tvLockStart.setText(getContext().getString(R.string.string_start));

        // Type 2 rows hide the start button with INVISIBLE, which keeps its space, and show the
        // switch instead. The row is marked selected, and the activation label is shown, only
        // while the plan repeats.
        if (type == 2) {
            binding.tvActivation.setVisibility(bean.isRepeat() ? View.VISIBLE : View.GONE);
            binding.sclView.setSelected(bean.isRepeat());
            binding.switchRepeat.setChecked(bean.isRepeat());
            binding.switchRepeat.setVisibility(View.VISIBLE);
            binding.tvLockStart.setVisibility(View.INVISIBLE);
            // A new listener is attached on each bind, so it holds the bean and position this row
            // currently shows.
            binding.switchRepeat.setOnClickListener(new RepeatSwitchClickListener(binding, this, bean, position));
        } else {
            binding.switchRepeat.setVisibility(View.GONE);
            binding.tvActivation.setVisibility(View.GONE);
            binding.sclView.setSelected(false);
            binding.tvLockStart.setVisibility(View.VISIBLE);
            // The listener receives code 1 together with this adapter and the bean.
            binding.tvLockStart.setOnClickListener(new LockListClickListener(1, this, bean));
        }

    }

    /**
     * Hands a row child's click to the listener registered for its id, as the library's own
     * child-click path does.
     */
    public static void dispatchItemChildClick(RecyclerView.ViewHolder holder, LockListAdapter adapter, View view) {
        // getBindingAdapterPosition returns NO_POSITION while the holder is detached or its item
        // is being removed, so such clicks are dropped instead of reaching the handler with -1.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        adapter.onItemChildClick(view, position);
    }

    public final void startLock(LockInfoBean lockInfo) {

        // Type 0 opens the lock-screen overlay straight away, for the length getMinuteFromLong
        // derives from hour and minute, with 1 as the last argument. Type 1 is started through the
        // loop service. Type 2 and any other value start nothing here.
        if (lockInfo.getLockType() == 0) {
            LockScreenOverlay.showLockScreen(getContext(), DateUtil.INSTANCE.getMinuteFromLong(lockInfo.getLockHour(), lockInfo.getLockMinute()), 1);
        } else if (lockInfo.getLockType() == 1) {
            // 启动服务定时开始
            LockLoopService.ServiceLauncher.INSTANCE.startWithLockInfo(getContext(), lockInfo);
        }
    }
}
