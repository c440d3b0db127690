/*
 * Tells the user the free uses are used up and offers free use for a good review; sharedWx runs
 * DialogClickListener kind 0, which calls AppUtil.ReviewApp with the context and then dismisses.
 */
package app.dialog;

import android.content.Context;

import com.talritor.lockphone.databinding.DialogCommentBinding;

import app.base.BindingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CommentDialog extends BindingDialog<DialogCommentBinding> {
    public CommentDialog(Context context) {
        super(context, 1);
        Intrinsics.checkNotNullParameter(context, "context");

        binding.content.setText("免费次数已用完");
        binding.sharedWx.setText("好评免费使用");
        binding.sharedWx.setOnClickListener(new DialogClickListener(context, this, 0));
    }
}
