/*
 * Binds one row per app-usage record: the app name, its formatted used time, a circular app icon
 * and a progress bar scaled against the shared totalTime.
 */
package com.talritor.lockphone.view.adapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.databinding.ItemAppDateBinding;
import com.talritor.lockphone.manager.use.UsePackageInfo;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.GlideUtil;

import util.NumberUtil;

public final class AppDateAdapter extends BaseBindingQuickAdapter<UsePackageInfo, ItemAppDateBinding> {
    /**
     * Scale shared by every row's progress bar and must be set before binding; each row's progress
     * is its used time divided by 1000, so with totalTime 3600 a used time of 90000 fills 90 of
     * 3600 steps.
     */
    public long totalTime;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        UsePackageInfo bean = (UsePackageInfo) item;
        ItemAppDateBinding binding = (ItemAppDateBinding) NumberUtil.getBinding(holder.itemView, ItemAppDateBinding.class);
        binding.tvAppname.setText(bean.getmAppName());
        binding.tvApptime.setText(DateUtil.INSTANCE.getStringFromLong(bean.getmUsedTime()));
        Drawable appIcon = AppUtil.INSTANCE.getAppIcon(getContext(), bean.getmPackageName());
        GlideUtil.INSTANCE.loadCircleImageDrawable(getContext(), appIcon, binding.ivAppicon);
        binding.progress.setMax((int) totalTime);
        binding.progress.setProgress((int) (bean.getmUsedTime() / 1000));
    }

}
