/*
 * Binds pricing packages with a name, the current price, the struck-through original price and the
 * discount text. The row whose position equals selectedPosition is highlighted.
 */
package com.talritor.lockphone.view.adapter;

import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.PriceBean;
import com.talritor.lockphone.databinding.ItemPayPackageBinding;
import com.talritor.lockphone.utils.ConvertUtil;

import util.NumberUtil;

public final class PayPriceAdapter extends BaseBindingQuickAdapter<PriceBean, ItemPayPackageBinding> {

    /**
     * -1 selects nothing, since no row position is negative. Rows are only restyled when they are
     * rebound after this changes.
     */
    public int selectedPosition = -1;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        PriceBean bean = (PriceBean) item;
        ItemPayPackageBinding binding = (ItemPayPackageBinding) NumberUtil.getBinding(holder.itemView, ItemPayPackageBinding.class);
        if (bean != null) {
            binding.tvPriceTitle.setText(bean.getName());
            int amount = bean.getAmount();
            // amount is in hundredths of a yuan, so 1990 becomes 19.9 before keepDecimals formats
            // it.
            binding.tvPrice.setText(ConvertUtil.INSTANCE.keepDecimals(amount / 100.0) + "元");
            binding.tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The original price is shown as-is, without the division by 100 that is applied to
            // amount.
            binding.tvPriceOld.setText(bean.getOriginalPrice() + "元");
            binding.tvPriceDetails.setText(bean.getDiscountDesc());
            binding.getRoot().setSelected(selectedPosition == position);
        }
    }
}
