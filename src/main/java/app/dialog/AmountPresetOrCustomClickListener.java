/*
 * Routes a click to SelectAmountDialog.showAmount: action 0 selects the preset 8, and any other
 * action passes -1, which showAmount treats as a custom amount with an empty entry field.
 */
package app.dialog;

import android.view.View;

/**
 * Click on the fourth preset amount (action 0) or on the custom amount (any other action).
 */
public final class AmountPresetOrCustomClickListener implements View.OnClickListener {
    public final int action;
    public final SelectAmountDialog dialog;

    public AmountPresetOrCustomClickListener(SelectAmountDialog selectAmountDialog, int action) {
        this.action = action;
        this.dialog = selectAmountDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is checked, so any other action, not just 1, falls to the custom branch.
        switch (this.action) {
            case 0:
                SelectAmountDialog dialog = this.dialog;
                dialog.showAmount(8);
                return;
            default:
                SelectAmountDialog dialog2 = this.dialog;
                dialog2.showAmount(-1);
                return;
        }
    }
}
