/*
 * Reacts to taps on an app list item in one of two lock screens. A mode of 0 treats the owning
 * activity as LockRegularActivity and any other mode treats it as LockTomatoActivity, and both
 * paths then behave the same. An item whose package name is the marker "addApp" launches
 * SelectAppWhiteActivity through the supplied result launcher. Any other item opens that package's
 * app through AppUtil.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.view.activity.LockRegularActivity;
import com.talritor.lockphone.view.activity.LockTomatoActivity;
import com.talritor.lockphone.view.activity.SelectAppWhiteActivity;

import java.util.Objects;

public class AppPickItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BaseViewBindingActivity activity;
    public final ActivityResultLauncher launcher;
    public final int mode;

    public AppPickItemClickListener(ActivityResultLauncher launcher, BaseViewBindingActivity activity, int mode) {
        this.mode = mode;
        this.launcher = launcher;
        this.activity = activity;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // The mode must match the real activity type. A mode of 0 with a LockTomatoActivity, or
        // any other value with a LockRegularActivity, fails the cast with a ClassCastException.
        switch (mode) {
            case 0:
                ActivityResultLauncher resultLauncher = this.launcher;
                LockRegularActivity activity = (LockRegularActivity) this.activity;
                AppInfoBean item = (AppInfoBean) adapter.getItem(position);
                // Objects.equals lets a null item count as not equal to "addApp" instead of
                // throwing, so the marker check itself never dereferences null. For example,
                // package "addApp" takes the add branch.
                if (Objects.equals("addApp", item != null ? item.getPkgName() : null)) {
                    resultLauncher.launch(new Intent(activity, SelectAppWhiteActivity.class));
                } else {
                    AppUtil app = AppUtil.INSTANCE;
                    app.openApp(activity, item.getPkgName());
                }
                break;
            default:
                ActivityResultLauncher resultLauncher3 = this.launcher;
                LockTomatoActivity activity2 = (LockTomatoActivity) this.activity;
                AppInfoBean el = (AppInfoBean) adapter.getItem(position);
                if (Objects.equals("addApp", el != null ? el.getPkgName() : null)) {
                    resultLauncher3.launch(new Intent(activity2, SelectAppWhiteActivity.class));
                } else {
                    AppUtil app2 = AppUtil.INSTANCE;
                    app2.openApp(activity2, el.getPkgName());
                }
                break;
        }
    }
}
