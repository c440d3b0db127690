/*
 * Tip dialog with a fixed friendly-reminder title, wired in its constructor rather than onCreate:
 * tvDialogCancel gets a ClickDispatcher with code 13, and tvDialogConfirm gets DialogClickListener
 * kind 1, which invokes onClick and then dismisses.
 */
package app.dialog;

import android.content.Context;

import com.talritor.lockphone.databinding.DialogTipMsgBinding;

import app.base.BindingDialog;

import app.listener.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WarmTipDialog extends BindingDialog<DialogTipMsgBinding> {
    public static final int STYLE_NONE = 0;

    public WarmTipDialog(Context context, Function0<Unit> onClick) {
        super(context, 4);
        binding.tvTitle.setText("温馨提示：");
        binding.tvDialogCancel.setOnClickListener(new ClickDispatcher(this, 13));
        binding.tvDialogConfirm.setOnClickListener(new DialogClickListener(onClick, this, 1));
    }
}
