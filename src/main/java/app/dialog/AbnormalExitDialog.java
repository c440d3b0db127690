/*
 * Confirm-only dialog for PermissionApplyActivity: the constructor passes 1 to BindingDialog,
 * rejects a null context, and gives tvConfirm a ClickDispatcher built with this dialog and code 8.
 */
package app.dialog;

import com.talritor.lockphone.databinding.DialogAbnormalExitBinding;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;

import app.base.BindingDialog;

import app.listener.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * 权限页面异常退出弹窗
 */
public final class AbnormalExitDialog extends BindingDialog<DialogAbnormalExitBinding> {

    public static final int STYLE_NONE = 0;

    public AbnormalExitDialog(PermissionApplyActivity context) {
        super(context, 1);
        Intrinsics.checkNotNullParameter(context, "context");

        binding.tvConfirm.setOnClickListener(new ClickDispatcher(this, 8));
    }
}
