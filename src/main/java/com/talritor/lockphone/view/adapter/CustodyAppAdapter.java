/*
 * Binds a grid of custody slots. A bean with a package name fills its slot with the app icon,
 * name, used time and remaining time, and marks the slot selected. A bean without one leaves an
 * empty slot that shows only the add icon.
 */
package com.talritor.lockphone.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.AppCustodyInfoBean;
import com.talritor.lockphone.databinding.ItemCustodyAppBinding;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.DateUtil;

import util.NumberUtil;

public final class CustodyAppAdapter extends BaseBindingQuickAdapter<AppCustodyInfoBean, ItemCustodyAppBinding> {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        AppCustodyInfoBean bean = (AppCustodyInfoBean) item;
        ItemCustodyAppBinding binding = (ItemCustodyAppBinding) NumberUtil.getBinding(holder.itemView, ItemCustodyAppBinding.class);
        // Both branches set the selected state and every view's visibility, because a recycled row
        // may still carry the other branch's settings.
        if (!TextUtils.isEmpty(bean.getPkgName())) {
            binding.sclView.setSelected(true);
            binding.ivAdd.setVisibility(View.GONE);
            binding.ivAppIcon.setVisibility(View.VISIBLE);
            binding.tvAppname.setVisibility(View.VISIBLE);
            binding.tvDurationUse.setVisibility(View.VISIBLE);
            binding.tvDurationSurplus.setVisibility(View.VISIBLE);
            binding.tvAppname.setText(bean.getAppName());
            binding.tvDurationUse.setText("已用:" + DateUtil.INSTANCE.getStringFromLong(bean.getmUsedTime()));
            // Remaining time is the allowance built from the bean's hour and minute, minus the
            // time already used.
            long endMinuteFromLong = DateUtil.INSTANCE.getMinuteFromLong(bean.getHour(), bean.getMinute()) - bean.getmUsedTime();
            // Clamped so that an overrun shows zero rather than a negative duration.
            if (endMinuteFromLong < 0) {
                endMinuteFromLong = 0;
            }
            binding.tvDurationSurplus.setText("剩余:" + DateUtil.INSTANCE.getStringFromLong(endMinuteFromLong));
            binding.ivAppIcon.setBackground(AppUtil.INSTANCE.getAppIcon(getContext(), bean.getPkgName()));
        } else {
            binding.sclView.setSelected(false);
            binding.ivAdd.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space these views take, so an empty slot lays
            // out the same as a filled one.
            binding.ivAppIcon.setVisibility(View.INVISIBLE);
            binding.tvAppname.setVisibility(View.INVISIBLE);
            binding.tvDurationUse.setVisibility(View.INVISIBLE);
            binding.tvDurationSurplus.setVisibility(View.INVISIBLE);
        }
    }



}
