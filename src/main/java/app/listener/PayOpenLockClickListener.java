/*
 * Click handler for PayOpenLockActivity buttons. One class serves two buttons, told apart by the
 * action value given at construction.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.view.activity.PayOpenLockActivity;

/**
 * Action 0 creates an order with createOrder(false). Any other value notifies the static
 * listener if set, then finishes the activity.
 */
public class PayOpenLockClickListener implements View.OnClickListener {
    public final int action;
    public final PayOpenLockActivity activity;

    public PayOpenLockClickListener(PayOpenLockActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        switch (action) {
            case 0:
                PayOpenLockActivity payActivity = this.activity;
                payActivity.createOrder(false);
                break;
            default:
                PayOpenLockActivity closingActivity = this.activity;
                // The listener is read from a static field of PayOpenLockActivity rather than from
                // this instance. onClose is called before finish().
                PayOpenLockActivity.ActionCallback actionCallback = PayOpenLockActivity.listener;
                if (actionCallback != null) {
                    actionCallback.onClose();
                }
                closingActivity.finish();
                break;
        }
    }
}
