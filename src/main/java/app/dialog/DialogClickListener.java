/*
 * Shared click handler for two dialogs, picked by kind. Kind 0 treats owner as a Context and
 * dialog as a CommentDialog, calls AppUtil.ReviewApp and dismisses; any other kind treats owner as
 * a Function0 callback and dialog as a WarmTipDialog, invokes it and dismisses. Nothing is checked
 * at construction, so types that do not match the kind fail with ClassCastException on click.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.talritor.lockphone.utils.AppUtil;

import app.base.BindingDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final BindingDialog dialog;

    public DialogClickListener(Object owner, BindingDialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Context context = (Context) owner;
                CommentDialog commentDialog = (CommentDialog) dialog;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(commentDialog, "this$0");
                AppUtil.INSTANCE.ReviewApp(context);
                commentDialog.dismiss();
                break;
            default:
                Function0<Unit> onClick = (Function0<Unit>) owner;
                WarmTipDialog warmTipDialog = (WarmTipDialog) dialog;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(warmTipDialog, "this$0");
                // The callback runs before dismiss, so if it throws the dialog stays open.
                onClick.invoke();
                warmTipDialog.dismiss();
                break;
        }
    }
}
