/*
 * Click handler for the payment screen: type 0 chooses Alipay as the payment method, and any other
 * type closes the activity.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.view.activity.PayActivity;

public final class PayClickListener implements View.OnClickListener {

    public final int type;
    public final PayActivity activity;

    public PayClickListener(PayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // Clearing the WeChat view first leaves only the Alipay view selected of the
                    // two.
                    activity.getBinding().wxPayView.setSelected(false);
                    activity.getBinding().aliPayView.setSelected(true);
                    break;
                }

            default:
                {
                    activity.finish();
                    break;
                }
        }
    }
}
