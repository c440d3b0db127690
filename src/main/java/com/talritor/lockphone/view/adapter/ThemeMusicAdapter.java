/*
 * Binds background music entries into rows: each bind sets the track name, colours it from
 * textColorRes, marks it selected when its position equals selectedPosition and shows the lock
 * icon only for locked tracks. Both fields are plain public fields with no setter, so a caller
 * that changes either must trigger a rebind for the visible rows to follow.
 */
package com.talritor.lockphone.view.adapter;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.BgMusicBean;
import com.talritor.lockphone.databinding.ItemThemeMusicBinding;

import util.NumberUtil;

/**
 * Background music rows (item_theme_music): the track name, selected when its position is
 * selectedPosition, and a lock icon for a locked track.
 */
public final class ThemeMusicAdapter extends BaseBindingQuickAdapter<BgMusicBean, ItemThemeMusicBinding> {
    /**
     * Compared with the adapter position on each bind; a value outside the list, such as -1,
     * leaves every row unselected.
     */
    public int selectedPosition;

    @ColorRes
    public int textColorRes = R.color.color_text;

    public ThemeMusicAdapter(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        BgMusicBean bean = (BgMusicBean) item;
        ItemThemeMusicBinding binding = (ItemThemeMusicBinding) NumberUtil.getBinding(holder.itemView, ItemThemeMusicBinding.class);
        binding.tvContent.setText(bean.getName());
        // Resolved through the context on every bind, so textColorRes must name a colour resource,
        // not a colour value.
        binding.tvContent.setTextColor(getContext().getColor(textColorRes));
        binding.tvContent.setSelected(position == selectedPosition);
        binding.ivLock.setVisibility(bean.isLock() ? View.VISIBLE : View.GONE);
    }
}
