/*
 * Binds one past lock session per row: its name, its start time as year-month-day hour:minute, its
 * duration, and a label for how it was unlocked.
 */
package com.talritor.lockphone.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.LockScreenRecordBean;
import com.talritor.lockphone.databinding.ItemLockRecordBinding;
import com.talritor.lockphone.utils.DateUtil;

import util.NumberUtil;

public final class LockRecordAdapter extends BaseBindingQuickAdapter<LockScreenRecordBean, ItemLockRecordBinding> {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        LockScreenRecordBean bean = (LockScreenRecordBean) item;
        ItemLockRecordBinding binding = (ItemLockRecordBinding) NumberUtil.getBinding(holder.itemView, ItemLockRecordBinding.class);
        binding.tvName.setText(bean.getLockName());
        binding.tvDetails.setText("时间：" + DateUtil.INSTANCE.getDateString(bean.getLockTime(), "yyyy-MM-dd HH:mm"));
        binding.tvDuration.setText("时长：" + DateUtil.INSTANCE.getLockRecordDuration(bean.getLockDuration()));
        // logoutType is a nullable Integer, and the null check before each comparison avoids
        // unboxing null. Codes 2, 3 and 4 map to the penalty-payment, zero-cost and password
        // unlock labels. Null or any other code leaves the label empty, which also clears text
        // left by a recycled row.
        Integer logoutType = bean.getLogoutType();
        String state = "";
        if (logoutType != null && logoutType == 2) {
            state = "罚金解锁";
        } else if (logoutType != null && logoutType == 3) {
            state = "0元解锁";
        } else if (logoutType != null && logoutType == 4) {
            state = "密码解锁";
        }
        binding.tvLogoutType.setText(state);
    }
}
