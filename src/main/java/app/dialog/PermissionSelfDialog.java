/*
 * Instruction dialog for PermissionApplyActivity: the constructor keeps the
 * PermissionAutoStartAction as onKnow, a Function0 returning Unit, and gives tvKonw a
 * ViewClickListener built with this dialog and code 10.
 */
package app.dialog;

import com.talritor.lockphone.databinding.DialogPermissionSelfBinding;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;
import com.talritor.lockphone.view.activity.PermissionAutoStartAction;

import app.base.BindingDialog;

import app.click.ViewClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * 权限申请页面的提示弹窗
 */
public final class PermissionSelfDialog extends BindingDialog<DialogPermissionSelfBinding> {

    public static final int STYLE_NONE = 0;

    /**
     * Assigned once in the constructor with no null check, so it holds whatever action the caller
     * passed.
     */
    public final Function0<Unit> onKnow;

    public PermissionSelfDialog(PermissionApplyActivity context, PermissionAutoStartAction action) {
        super(context, 1);
        Intrinsics.checkNotNullParameter(context, "context");

        this.onKnow = action;

        binding.tvKonw.setOnClickListener(new ViewClickListener(this, 10));
    }
}
