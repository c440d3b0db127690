/*
 * Click handler for SelectAmountDialog whose kind, fixed at construction, picks the action: 0
 * calls showAmount(0), 1 calls showAmount(20), and any other value confirms. Confirming copies the
 * custom text into owner.amount only when the custom option is selected, then reports owner.amount
 * to amountListener.
 */
package app.dialog;

import android.view.View;

import com.talritor.lockphone.databinding.DialogSelectAmountBinding;
import com.talritor.lockphone.utils.ConvertUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AmountPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectAmountDialog owner;

    public AmountPickerClickListener(SelectAmountDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showAmount(0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showAmount(20);
                break;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // While the custom option is selected, the typed text is converted and replaces
                // the amount, so an edited custom value is reread on every confirm.
                if (owner.binding.customAmount8.isSelected()) {
                    ConvertUtil convertUtil = ConvertUtil.INSTANCE;
                    String text = String.valueOf(((DialogSelectAmountBinding) owner.binding).etCustomAmount.getText());
                    owner.amount = convertUtil.convertToInt(text);
                }
                // With no amountListener set, a confirm can still change amount from the custom
                // text but notifies nobody; for example kind 2 with a null listener just returns.
                SelectAmountDialog.AmountListener listener = owner.amountListener;
                if (listener != null) listener.onAmountSelected(owner.amount);
                break;
        }
    }
}
