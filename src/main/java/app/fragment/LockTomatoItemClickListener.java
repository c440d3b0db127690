/*
 * When the edit control in a LockTomatoFragment row is tapped, this opens LockTomatoActivity. It
 * passes the row's LockInfoBean as an intent extra and hands the fragment's refreshCallback to the
 * activity through a static field.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.callback.ActivityCallback;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.view.activity.LockTomatoActivity;

import java.util.Objects;

public final class LockTomatoItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The fragment whose adapter supplies the tapped item and whose refreshCallback is passed on.
     */
    private final LockTomatoFragment owner;

    public LockTomatoItemClickListener(LockTomatoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LockTomatoFragment fragment = this.owner;
        Context context = fragment.getContext();
        // A fragment without a context is detached, so the tap is ignored.
        if (context != null) {
            BaseQuickAdapter listAdapter = fragment.adapter;
            LockInfoBean item;
            if (listAdapter != null) {
                item = (LockInfoBean)listAdapter.getItem(position);
            } else {
                item = null;
            }
            // Throws NullPointerException when the adapter is null, instead of launching the
            // activity with no item.
            Objects.requireNonNull(item);
            ActivityCallback callBack = fragment.refreshCallback;
            Intent intent = new Intent(context, LockTomatoActivity.class);
            intent.putExtra("LockTomatoActivityIntentBean", item);
            context.startActivity(intent);
            // The callback travels in a static field rather than the intent, so each launch
            // replaces the callback left by the previous one.
            LockTomatoActivity.callBack = callBack;
        }
    }
}
