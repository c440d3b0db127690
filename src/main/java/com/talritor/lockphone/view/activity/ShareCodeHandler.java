/*
 * Reacts to each value on the "WX_CODE_SHARE" bus by marking the current share type as done and
 * reporting it. shareType 1 stores share_wx_friend=1 and calls loadTasks(0, 1). 2 stores
 * share_wx_group=1 and calls loadTasks(1, 1). 3 stores share_wx_circle=1 and calls loadTasks(2,
 * 1). Any other value does nothing.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.utils.SpUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareCodeHandler extends Lambda implements Function1 {
    public final RewardMoneyActivity activity;

    public ShareCodeHandler(RewardMoneyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // The posted string is only null-checked; its content is not used.
        Intrinsics.checkNotNullParameter(it, "it");
        int shareType = this.activity.shareType;
        if (shareType != 1) {
            if (shareType != 2) {
                if (shareType == 3) {
                    SpUtils.INSTANCE.put("share_wx_circle", Integer.valueOf(1));
                    this.activity.loadTasks(2, 1);
                }
            } else {
                SpUtils.INSTANCE.put("share_wx_group", Integer.valueOf(1));
                this.activity.loadTasks(1, 1);
            }
        } else {
            SpUtils.INSTANCE.put("share_wx_friend", Integer.valueOf(1));
            this.activity.loadTasks(0, 1);
        }
        return Unit.INSTANCE;
    }
}
