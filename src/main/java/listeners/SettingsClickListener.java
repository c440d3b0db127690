/*
 * Click handler for settings screens, picked by kind. Kind 0 forwards a row click, calling the
 * adapter's item click listener only when one is set and the holder's position is valid. Any other
 * kind logs out from SettingOtherActivity: it may call the Tencent logout, removes the GOLD and
 * spKeyLoginBean keys, shows a toast ending in title, and finishes the activity.
 */
package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.SettingOtherActivity;
import com.tencent.tauth.Tencent;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public SettingsClickListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BaseQuickAdapter.OnItemClickListener itemClick = ((BaseQuickAdapter<?, ?>) extra).getOnItemClickListener();
                int position = ((RecyclerView.ViewHolder) owner).getBindingAdapterPosition();
                // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is no longer
                // bound, e.g. during removal, and such clicks are dropped.
                if (itemClick != null && position != RecyclerView.NO_POSITION) itemClick.onClick((BaseQuickAdapter) extra, view, position);
                break;
            default:
                SettingOtherActivity activity = (SettingOtherActivity) owner;
                String title = (String) extra;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                // The Tencent logout runs only for a stored login that is not a Wx login and only
                // when BaseApplication.tencent exists; the keys below are removed either way.
                if (activity.loginSaveBean != null && !activity.loginSaveBean.isWxLogin()) {
                    Tencent tencent = BaseApplication.tencent;
                    if (tencent != null) tencent.logout(activity);
                }
                SpUtils.INSTANCE.removeKey("GOLD");
                SpUtils.INSTANCE.removeKey("spKeyLoginBean");
                ToastUtil.INSTANCE.showToast("您已成功" + title);
                activity.finish();
                break;
        }
    }
}
