package app.dialog;

import android.view.View;

import com.talritor.lockphone.databinding.DialogSelectAmountBinding;
import com.talritor.lockphone.utils.ConvertUtil;

import internal.Intrinsics;

public final class AmountPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final AmountDialog owner;

    public AmountPickerClickListener(AmountDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 pick the presets 0 and 20. Any other kind confirms the choice.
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
                // An amount of -1 means no preset is chosen, so the typed text is converted. The
                // result replaces -1, so a later confirm reuses it instead of rereading the field.
                if (owner.amount == -1) {
                    ConvertUtil convertUtil = ConvertUtil.INSTANCE;
                    String text = String.valueOf(((DialogSelectAmountBinding) owner.binding).etCustomAmount.getText());
                    owner.amount = convertUtil.convertToInt(text);
                }
                AmountDialog.AmountListener listener = owner.amountListener;
                if (listener != null) listener.onAmountSelected(owner.amount);
                break;
        }
    }
}
