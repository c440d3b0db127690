package com.talritor.lockphone.view.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.SpUtils;

import java.util.ArrayList;

import q7.j_2;
import q7.k_2;

/**
 * Adds one app to the white list, saves the list, and shows the new entry in the selected grid.
 */
public final class AddAppToWhiteListTask extends k_2 implements p7.a_2 {

    public final SelectAppWhiteActivity activity;
    public final AppInfoBean bean;

    public AddAppToWhiteListTask(SelectAppWhiteActivity selectAppWhiteActivity, AppInfoBean appInfoBean) {
        super(0);
        this.activity = selectAppWhiteActivity;
        this.bean = appInfoBean;
    }

    @Override
    public final Object invoke() {
        // Nothing checks whether the app is already listed. Each call appends one more entry.
        ArrayList<AppInfoBean> arrayList = this.activity.whiteAppList;
        if (arrayList != null) {
            AppInfoBean appInfoBean = this.bean;
            j_2.b(appInfoBean);
            arrayList.add(appInfoBean);
        }

        SpUtils.INSTANCE.setArray("spKeyApplist", this.activity.whiteAppList);

        SelectAppWhiteActivity selectAppWhiteActivity = this.activity;
        RecyclerView.Adapter adapter = selectAppWhiteActivity.selectedAppAdapter;
        if (adapter != null) {
            ArrayList<AppInfoBean> arrayList2 = selectAppWhiteActivity.whiteAppList;
            Integer valueOf = arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null;
            j_2.b(valueOf);
            // The new entry is always last, so its index is size - 1. For example, a list growing
            // from 3 to 4 inserts at position 3.
            adapter.notifyItemInserted(valueOf.intValue() - 1);
        }

        LogUtil logUtil = LogUtil.INSTANCE;
        StringBuilder builder = androidx.activity.d_2.b("应用已添加到白名单，当前数量: ");
        ArrayList<AppInfoBean> arrayList3 = this.activity.whiteAppList;
        builder.append(arrayList3 != null ? Integer.valueOf(arrayList3.size()) : null);
        logUtil.i("SelectAppWhiteActivity", builder.toString());
        return f7.j_2.a;
    }
}
