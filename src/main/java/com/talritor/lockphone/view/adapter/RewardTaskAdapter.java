/*
 * Binds each reward task's name and an action button. The button's text color, background and
 * label follow the task state: 0 offers to do the task, 1 offers to claim the reward, and 2 shows
 * it as already claimed.
 */
package com.talritor.lockphone.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.Taskbean;
import com.talritor.lockphone.databinding.ItemRewardTaskBinding;

import util.NumberUtil;

public final class RewardTaskAdapter extends BaseBindingQuickAdapter<Taskbean, ItemRewardTaskBinding> {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        Taskbean bean = (Taskbean) item;
        ItemRewardTaskBinding binding = (ItemRewardTaskBinding) NumberUtil.getBinding(holder.itemView, ItemRewardTaskBinding.class);
        binding.tvFavorableComment.setText(bean.getName());
        // getSate is read again for each comparison. A state other than 0, 1 or 2 leaves the
        // button with whatever a recycled row last set.
        if (bean.getSate() == 0) {
            binding.btnFavorableComment.setTextColor(getContext().getColor(R.color.white));
            binding.btnFavorableComment.setBackground(getContext().getDrawable(R.drawable.bg_task_03));
            binding.btnFavorableComment.setText("做任务");
        } else if (bean.getSate() == 1) {
            binding.btnFavorableComment.setTextColor(getContext().getColor(R.color.white));
            binding.btnFavorableComment.setBackground(getContext().getDrawable(R.drawable.bg_task_04));
            binding.btnFavorableComment.setText("去领取");
        } else if (bean.getSate() == 2) {
            // The claimed state uses the line color instead of white, with its own background.
            binding.btnFavorableComment.setTextColor(getContext().getColor(R.color.color_line));
            binding.btnFavorableComment.setBackground(getContext().getDrawable(R.drawable.bg_task_05));
            binding.btnFavorableComment.setText("已领取");
        }
    }
}
