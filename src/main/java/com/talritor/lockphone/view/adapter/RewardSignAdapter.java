/*
 * Binds one sign-in day per row. A signed day shows a check icon as the status background with no
 * text. An unsigned day shows its reward amount and is marked selected.
 */
package com.talritor.lockphone.view.adapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.RewardSignBean;
import com.talritor.lockphone.databinding.ItemRewardSignBinding;

import util.NumberUtil;

public final class RewardSignAdapter extends BaseBindingQuickAdapter<RewardSignBean, ItemRewardSignBinding> {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        RewardSignBean bean = (RewardSignBean) item;
        ItemRewardSignBinding binding = (ItemRewardSignBinding) NumberUtil.getBinding(holder.itemView, ItemRewardSignBinding.class);
        binding.tvTime.setText(bean.getSignDay());
        // The selected state is the inverse of isSign, so the selected style marks the days not
        // yet signed.
        binding.getRoot().setSelected(!bean.isSign());
        if (bean.isSign()) {
            // Text is cleared so a reward amount left by a recycled row does not sit over the
            // icon.
            binding.tvState.setText("");
            Drawable drawable = getContext().getDrawable(R.mipmap.ic_sign);
            binding.tvState.setBackground(drawable);
        } else {
            binding.tvState.setText("+" + bean.getRewardMoney());
            // Clearing the background removes the check icon a recycled signed row may have left.
            binding.tvState.setBackground(null);
        }
    }
}
