/*
 * General tip dialog: callers fill title and content through setTitleAndContent or set binding
 * text directly, and may store cancel and confirm listeners. onCreate gives tvDialogCancel a
 * ViewClickListener with code 14 and tvDialogConfirm a ClickDispatcher with code 11, each built
 * with the dialog itself. styleMode and checkboxChecked are public state with no logic here;
 * LockListClickListener, for one, sets styleMode to 2.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talritor.lockphone.databinding.DialogTipMsgBinding;

import app.base.BindingDialog;

import app.click.ClickDispatcher;
import app.click.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通用的提示弹窗
 */
public final class TipDialog extends BindingDialog<DialogTipMsgBinding> {
    public static final int DEFAULT_STYLE = 0;

    public int styleMode;
    public boolean checkboxChecked;
    public View.OnClickListener cancelListener;
    public View.OnClickListener confirmListener;

    public TipDialog(Context context) {
        super(context, 1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The confirm button is hidden for a null or empty confirmText, and shows confirmText otherwise.
     */
    public static void applyButtons(TipDialog dialog, String confirmText) {
        if (TextUtils.isEmpty(null)) {
            dialog.binding.tvDialogCancel.setVisibility(View.GONE);
        } else {
            dialog.binding.tvDialogCancel.setText(null);
        }
        if (TextUtils.isEmpty(confirmText)) {
            dialog.binding.tvDialogConfirm.setVisibility(View.GONE);
        } else {
            dialog.binding.tvDialogConfirm.setText(confirmText);
        }
    }

    public final void setTitleAndContent(String title, String content) {
        // Only content is checked for null; a null title goes straight to setText.
        Intrinsics.checkNotNullParameter(content, "content");
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置点击事件
        binding.tvDialogCancel.setOnClickListener(new ViewClickListener(this, 14));
        binding.tvDialogConfirm.setOnClickListener(new ClickDispatcher(this, 11));
    }

    public final void setCancelListener(View.OnClickListener listener) {
        // No null check here, so passing null clears a listener set before.
        this.cancelListener = listener;
    }

    public final void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }
}
