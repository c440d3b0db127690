/*
 * Receives the result of a QQ group share. Only a completed share does anything: it stores 1 under
 * share_qq_group and calls the activity's loadTasks with 4 and 1. Cancel, error and warning are
 * ignored.
 */
package app.listener;

import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class QqGroupShareCallback implements IUiListener {
    public final RewardMoneyActivity activity;

    public QqGroupShareCallback(RewardMoneyActivity rewardMoneyActivity) {
        this.activity = rewardMoneyActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete(Object response) {
        SpUtils.INSTANCE.put("share_qq_group", 1);
        this.activity.loadTasks(4, 1);
    }

    @Override
    public final void onError(UiError uiError) {
    }

    @Override
    public final void onWarning(int i) {
    }
}
