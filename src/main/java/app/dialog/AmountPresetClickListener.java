/*
 * Preset-amount click handler for SelectAmountDialog: kind 0 calls owner.showAmount(5), and every
 * other kind, such as 1, calls showAmount(100).
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AmountPresetClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; only 0 is told apart, so any nonzero value acts like 1.
     */
    public final int kind;
    public final SelectAmountDialog owner;

    public AmountPresetClickListener(SelectAmountDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showAmount(5);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showAmount(100);
                break;
        }
    }
}
