/*
 * Click handler on the payment screen: type 0 opens ShowTxtActivity with 2, and any other type
 * finishes the activity.
 */
package app.listener;

import android.view.View;

import com.talritor.lockphone.view.activity.PayActivity;
import com.talritor.lockphone.view.activity.ShowTxtActivity;

public final class PayCloseListener implements View.OnClickListener {

    /**
     * Fixed at construction. Only 0 differs from the default branch.
     */
    public final int type;
    public final PayActivity activity;

    public PayCloseListener(PayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                {
                    ShowTxtActivity.Launcher.start(2, activity);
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
