/*
 * Appends one chosen app to the white-list activity's list, saves the whole list under
 * "spKeyApplist", tells the chosen-apps adapter that a row was inserted at the end, and logs the
 * new count. It reads and writes SelectAppWhiteActivity's public fields directly, so it shares
 * that state with the activity's own delete listener. It notifies a RecyclerView adapter, so it
 * belongs on the main thread.
 */
package com.talritor.lockphone.view.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.SpUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddAppToWhiteListTask extends Lambda implements Function0 {

    public final SelectAppWhiteActivity activity;
    public final AppInfoBean bean;

    public AddAppToWhiteListTask(SelectAppWhiteActivity selectAppWhiteActivity, AppInfoBean appInfoBean) {
        super(0);
        this.activity = selectAppWhiteActivity;
        this.bean = appInfoBean;
    }

    @Override
    public final Object invoke() {
        // The list is changed first so that the size read below already counts the new item.
        ArrayList<AppInfoBean> whiteList = this.activity.whiteAppList;
        if (whiteList != null) {
            AppInfoBean appInfoBean = this.bean;
            // A null bean makes checkNotNull throw before anything is added or saved.
            Intrinsics.checkNotNull(appInfoBean);
            whiteList.add(appInfoBean);
        }

        SpUtils.INSTANCE.setArray("spKeyApplist", this.activity.whiteAppList);

        SelectAppWhiteActivity selectAppWhiteActivity = this.activity;
        RecyclerView.Adapter adapter = selectAppWhiteActivity.selectedAppAdapter;
        if (adapter != null) {
            ArrayList<AppInfoBean> currentList = selectAppWhiteActivity.whiteAppList;
            Integer size = currentList != null ? Integer.valueOf(currentList.size()) : null;
            Intrinsics.checkNotNull(size);
            // The new item is last, so its position is size minus one: a list that grows from 3 to
            // 4 entries reports an insertion at position 3.
            adapter.notifyItemInserted(size.intValue() - 1);
        }

        LogUtil logUtil = LogUtil.INSTANCE;
        StringBuilder builder = new StringBuilder("应用已添加到白名单，当前数量: ");
        ArrayList<AppInfoBean> listForLog = this.activity.whiteAppList;
        builder.append(listForLog != null ? Integer.valueOf(listForLog.size()) : null);
        logUtil.i("SelectAppWhiteActivity", builder.toString());
        return Unit.INSTANCE;
    }
}
