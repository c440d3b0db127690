package app.lockscreen;

import android.content.Context;
import android.content.Intent;

import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.view.activity.LoginActivity;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;

/**
 * After the login asked for by the overlay's "free receive" button, goes on to the reward page as
 * a logged-in user does at once.
 */
public final class GrantInstParser implements LoginActivity.LoginCallback {
    @Override
    public final void onDone() {
        Context context = BaseApplication.instance;
        RewardMoneyActivity.rewardCallback = null;
        Intent intent = new Intent(context, RewardMoneyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
