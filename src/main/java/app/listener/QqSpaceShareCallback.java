/*
 * Receives the result of a QQ space share. Only a completed share does anything: it stores 1 under
 * share_qq_space and calls the activity's loadTasks with 5 and 1. Cancel, error and warning are
 * ignored.
 */
package app.listener;

import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class QqSpaceShareCallback implements IUiListener {
    public final RewardMoneyActivity activity;

    public QqSpaceShareCallback(RewardMoneyActivity rewardMoneyActivity) {
        this.activity = rewardMoneyActivity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete(Object response) {
        SpUtils.INSTANCE.put("share_qq_space", 1);
        this.activity.loadTasks(5, 1);
    }

    @Override
    public final void onError(UiError uiError) {
    }

    @Override
    public final void onWarning(int i) {
    }
}
