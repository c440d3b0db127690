/*
 * Builds a bottom-anchored dialog with four share buttons; each button gets its own listener
 * object, made with this dialog and an action code, and the listener decides what a click does.
 */
package app.dialog;

import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.talritor.lockphone.databinding.DialogShareSelectedBinding;

import app.base.BindingDialog;
import app.base.ClickHandler;
import app.click.ClickDispatcher;
import app.click.ViewClickListener;

/**
 * 分享方式选择弹窗：QQ 好友、QQ 空间、微信好友、微信朋友圈，点击后交给 ShareUtil。
 */
public final class ShareSelectedDialog extends BindingDialog<DialogShareSelectedBinding> {

    /**
     * Kept public so that code holding the dialog can reach the activity it was opened from.
     */
    public final FragmentActivity activity;

    public ShareSelectedDialog(FragmentActivity activity) {
        super(activity, 2);
        this.activity = activity;
        gravity = Gravity.BOTTOM;

        binding.sharedQq.setOnClickListener(new ClickDispatcher(this, 10));
        binding.sharedQqZone.setOnClickListener(new ViewClickListener(this, 13));
        binding.sharedWxFriend.setOnClickListener(new ClickHandler(this, 12));
        binding.sharedWx.setOnClickListener(new app.listener.ClickDispatcher(this, 12));
    }
}
