/*
 * In onCreate the dialog registers itself on dialogOnekey, dialogTomato and dialogRegular; onClick
 * maps the clicked view's id to the one-key, tomato or regular activity's Starter, passing the
 * dialog context and callback, and then dismisses.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talritor.lockphone.R;
import com.talritor.lockphone.databinding.DialogLockTypeBinding;
import com.talritor.lockphone.view.activity.LockOneKeyActivity;
import com.talritor.lockphone.view.activity.LockRegularActivity;
import com.talritor.lockphone.view.activity.LockTomatoActivity;

import app.base.BindingDialog;

import app.callback.ActivityCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the user pick one of three lock modes, then opens the matching activity with callback.
 */
public final class LockTypeDialog extends BindingDialog<DialogLockTypeBinding> implements View.OnClickListener {
    /**
     * Must be set before a mode view is clicked: each branch runs Intrinsics.checkNotNull on it,
     * which throws on null before the activity starts, and the dismiss below is then skipped as
     * well.
     */
    public ActivityCallback callback;

    public LockTypeDialog(Context context) {
        super(context, 5);
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which fails all three id tests and reaches only dismiss.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId == null || viewId.intValue() != R.id.dialog_onekey) {
            if (viewId == null || viewId.intValue() != R.id.dialog_tomato) {
                if (viewId != null && viewId.intValue() == R.id.dialog_regular) {
                    Context context = this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    ActivityCallback callback = this.callback;
                    Intrinsics.checkNotNull(callback);
                    LockRegularActivity.Starter.start(context, callback);
                }
            } else {
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ActivityCallback callback = this.callback;
                Intrinsics.checkNotNull(callback);
                LockTomatoActivity.Starter.start(context, callback);
            }
        } else {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ActivityCallback callback = this.callback;
            Intrinsics.checkNotNull(callback);
            LockOneKeyActivity.Starter.start(context, callback);
        }
        // Runs after every click that did not throw, including one whose id matches none of the
        // three views.
        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached here rather than in the constructor, so clicks reach onClick only
        // once the dialog has been created.
        binding.dialogOnekey.setOnClickListener(this);
        binding.dialogTomato.setOnClickListener(this);
        binding.dialogRegular.setOnClickListener(this);
    }
}
