/*
 * Click handler for the lock list, with kind picking one of two jobs. Kind 0 passes owner as the
 * view holder and item as the adapter to LockListAdapter.dispatchItemChildClick. Any other kind
 * treats owner as the adapter and item as a LockInfoBean: it stops if
 * VipGate.showCommentPromptIfNeeded returns true, otherwise either starts the lock directly or,
 * while spKeyLockTipStart reads true, shows a TipDialog whose confirm listener carries the adapter
 * and lock info.
 */
package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.adapter.LockListAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.ads.VipGate;

import app.login.LockClickListener;

import app.listener.SwitchChangeListener;

import app.dialog.TipDialog;

public final class LockListClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public LockListClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Argument order differs from the fields: owner goes first as the holder and item
                // second as the adapter.
                LockListAdapter.dispatchItemChildClick(
                        (RecyclerView.ViewHolder) owner,
                        (LockListAdapter) item,
                        view);
                break;
            default:
                LockListAdapter adapter = (LockListAdapter) owner;
                LockInfoBean lockInfo = (LockInfoBean) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A true result ends the click here, so neither the tip nor startLock runs.
                if (VipGate.showCommentPromptIfNeeded(adapter.getContext())) return;
                // With default true the tip shows until some code stores false under this key;
                // this listener only reads it.
                if (SpUtils.INSTANCE.getBoolean("spKeyLockTipStart", true)) {
                    TipDialog dialog = new TipDialog(adapter.getContext());
                    String title = adapter.getContext().getString(R.string.string_tip);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.string_tip)");
                    String details = adapter.getContext().getString(R.string.string_lock_tip_content);
                    Intrinsics.checkNotNullExpressionValue(details, "context.getString(R.stri….string_lock_tip_content)");
                    dialog.setTitleAndContent(title, details);
                    String confirm = adapter.getContext().getString(R.string.string_start_immediately);
                    Intrinsics.checkNotNullExpressionValue(confirm, "context.getString(R.stri…string_start_immediately)");
                    dialog.binding.tvDialogConfirm.setText(confirm);
                    dialog.styleMode = 2;
                    dialog.binding.checkbox.setVisibility(View.VISIBLE);
                    dialog.binding.checkbox.setOnCheckedChangeListener(new SwitchChangeListener(dialog, 1));
                    dialog.setConfirmListener(new LockClickListener(adapter, lockInfo));
                    dialog.show();
                } else {
                    adapter.startLock(lockInfo);
                }
                break;
        }
    }
}
