/*
 * Binds theme thumbnails, loaded as circular images. The thumbnail whose name equals
 * selectedThemeName is marked selected, and locked themes show a lock icon. When enlargeItem is
 * true, each row is widened to 120 dp.
 */
package com.talritor.lockphone.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.BgImageBean;
import com.talritor.lockphone.databinding.ItemThemeImageBinding;
import com.talritor.lockphone.utils.GlideUtil;

import kotlin.jvm.internal.Intrinsics;

import util.NumberUtil;

public final class ThemeImageAdapter extends BaseBindingQuickAdapter<BgImageBean, ItemThemeImageBinding> {
    public String selectedThemeName;

    /**
     * Boxed Boolean that is unboxed during binding, so a null value makes binding throw.
     */
    public Boolean enlargeItem;

    public ThemeImageAdapter(String selectedThemeName, Boolean enlargeItem) {
        this.selectedThemeName = selectedThemeName;
        this.enlargeItem = enlargeItem;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        BgImageBean bean = (BgImageBean) item;
        ItemThemeImageBinding binding = (ItemThemeImageBinding) NumberUtil.getBinding(holder.itemView, ItemThemeImageBinding.class);
        GlideUtil.INSTANCE.loadCircleImageRes(getContext(), bean.getImageRes(), binding.imageView);
        // Intrinsics.areEqual compares with null safety, so a null selected name matches only a
        // bean whose name is also null.
        binding.ivSelect.setSelected(Intrinsics.areEqual(selectedThemeName, bean.getName()));
        binding.ivLock.setVisibility(bean.isLock() ? View.VISIBLE : View.GONE);
        // Nothing resets the width when enlargeItem is false, so a recycled row keeps whatever
        // width it already had.
        if (enlargeItem) {
            // dp2px turns 120 dp into pixels, and the result is written straight into the row's
            // existing layout params.
            holder.itemView.getLayoutParams().width = GlideUtil.INSTANCE.dp2px(120f);
        }

    }


}
