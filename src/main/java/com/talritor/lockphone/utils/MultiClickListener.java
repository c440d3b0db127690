/*
 * Routes one View click to one of two actions chosen by mode, using three untyped slots whose
 * meaning depends on that mode. Mode 0 starts a permission request through PermissionUtil. Any
 * other mode reports a row deletion from the app white-list adapter to that adapter's delete
 * listener.
 */
package com.talritor.lockphone.utils;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.base.BaseBindingQuickAdapter;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.view.adapter.SelectAppWhiteAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class MultiClickListener implements android.view.View.OnClickListener {

    /**
     * 0 means the slots hold the activity, permission list and callback. Any other value means
     * view holder, app bean and adapter. A mismatched slot type fails with a ClassCastException on
     * click.
     */
    public final int mode;

    public final Object first;
    public final Object second;
    public final Object third;

    public MultiClickListener(int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            PermissionUtil.INSTANCE.permissionApply((Activity) first, (ArrayList<String>) second, (PermissionUtil.PermissionCallback) third);
        } else {
            SelectAppWhiteAdapter adapter = (SelectAppWhiteAdapter) third;
            RecyclerView.ViewHolder holder = (BaseBindingQuickAdapter.BindingViewHolder) first;
            AppInfoBean infox = (AppInfoBean) second;
            // The position is read at click time, not bind time, so it follows row moves. -1 means
            // the holder is no longer bound, and then nothing fires.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != -1 && infox != null) {
                Function2 onDeleteListener = adapter.onDeleteListener;
                if (onDeleteListener != null) {
                    onDeleteListener.invoke(adapterPosition, infox);
                }
            }
        }
    }

}
