/*
 * Shows each whitelisted app only as its icon, looked up by package name.
 */
package com.talritor.lockphone.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.databinding.ItemAppWhiteBinding;
import com.talritor.lockphone.utils.AppUtil;

import util.NumberUtil;

public final class AppWhiteAdapter extends BaseBindingQuickAdapter<AppInfoBean, ItemAppWhiteBinding> {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        AppInfoBean bean = (AppInfoBean) item;
        ItemAppWhiteBinding binding = (ItemAppWhiteBinding) NumberUtil.getBinding(holder.itemView, ItemAppWhiteBinding.class);

        // The icon goes in as the view's background rather than its image source, so it is
        // stretched to the view's bounds.
        binding.ivWhiteApp.setBackground(AppUtil.INSTANCE.getAppIcon(getContext(), bean.getPkgName()));

    }

}
