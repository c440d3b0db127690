/*
 * Quick-amount click handler for SelectAmountDialog: kind 0 calls owner.showAmount(2), and every
 * other kind, such as 1, calls showAmount(50).
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AmountQuickClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; only 0 is told apart, so any nonzero value acts like 1.
     */
    public final int kind;
    public final SelectAmountDialog owner;

    public AmountQuickClickListener(SelectAmountDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showAmount(2);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showAmount(50);
                break;
        }
    }
}
