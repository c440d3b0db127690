/*
 * Handles taps on list items for two screens, chosen by the type given at construction. For type 0
 * the tapped AppInfoBean is compared by package name with the owner activity's whiteAppList. A
 * duplicate shows a toast; otherwise adding goes through VipGate.checkLevel. For any other type
 * the tapped BgImageBean is either sent to VipGate.requestUnlock when locked, or applied at once:
 * the dialog's selection, currentImage and stored preference are updated, the old and new rows are
 * redrawn, and the dialog closes.
 */
package app.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.bean.BgImageBean;
import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.AddAppToWhiteListTask;
import com.talritor.lockphone.view.activity.SelectAppWhiteActivity;
import com.talritor.lockphone.view.adapter.ThemeImageAdapter;

import app.dialog.ThemeSelectDialog;
import app.ads.VipGate;
import java.util.ArrayList;
import java.util.Objects;

public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    // 0: owner is a SelectAppWhiteActivity, otherwise a ThemeSelectDialog
    public final int type;
    public final Object owner;

    public ItemClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * The cast of owner depends on type, so the owner passed in must match it, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.type) {
            case 0: {
                SelectAppWhiteActivity whiteActivity = (SelectAppWhiteActivity) this.owner;
                // getItem can yield null; the log line copes with that by printing null for both
                // name and package.
                AppInfoBean appInfoBean = (AppInfoBean) adapter.getItem(position);
                LogUtil.INSTANCE.i("SelectAppWhiteActivity", "添加应用到白名单: name=" + (appInfoBean != null ? appInfoBean.getName() : null) + ", pkgName=" + (appInfoBean != null ? appInfoBean.getPkgName() : null));
                ArrayList<AppInfoBean> arrayList = whiteActivity.whiteAppList;
                // alreadyAdded stays null when whiteAppList is null, and the requireNonNull below
                // then throws, so the activity must have its list set before taps arrive.
                Boolean alreadyAdded = null;
                if (arrayList != null) {
                    boolean found = false;
                    for (AppInfoBean added : arrayList) {
                        String pkgName = added.getPkgName();
                        // Checked inside the loop, so a null item only throws when the list has at
                        // least one entry.
                        Objects.requireNonNull(appInfoBean);
                        // TextUtils.equals treats two null package names as equal, so an entry
                        // without a package name matches a tapped app without one.
                        if (TextUtils.equals(pkgName, appInfoBean.getPkgName())) {
                            found = true;
                            break;
                        }
                    }
                    alreadyAdded = found;
                }
                Objects.requireNonNull(alreadyAdded);
                // Example: the list holds two apps and neither has the tapped package, so
                // checkLevel receives a count of 2 and the add task.
                if (!alreadyAdded.booleanValue()) {
                    ArrayList<AppInfoBean> whiteAppList = whiteActivity.whiteAppList;
                    // Adding is handed to VipGate.checkLevel, together with the current
                    // count and an add task for the tapped app.
                    VipGate.INSTANCE.checkLevel(whiteActivity, whiteAppList != null ? whiteAppList.size() : 0, new AddAppToWhiteListTask(whiteActivity, appInfoBean));
                } else {
                    // Shown when the package is already listed; the list is left unchanged.
                    ToastUtil.INSTANCE.showToast("不可重复添加");
                }
                break;
            }
            default: {
                ThemeSelectDialog dialog = (ThemeSelectDialog) this.owner;
                ThemeImageAdapter themeImageAdapter = dialog.themeAdapter;
                // With no adapter or a null item, the tap does nothing.
                if (themeImageAdapter != null) {
                    BgImageBean bgImageBean = (BgImageBean) themeImageAdapter.getItem(position);
                    if (bgImageBean != null) {
                        // A locked theme is not selected here; ThemeApplyAction receives the bean,
                        // the dialog and the position to use once unlocked.
                        if (bgImageBean.isLock()) {
                            Context context = dialog.getContext();
                            VipGate.requestUnlock(context, new ThemeSelectDialog.ThemeApplyAction(bgImageBean, dialog, position));
                        } else {
                            // The old position is kept before it is overwritten so that row can be
                            // redrawn without its mark. Example: moving from 2 to 5 redraws row 5
                            // and then row 2.
                            int previousPosition = dialog.selectedPosition;
                            dialog.selectedPosition = position;
                            dialog.currentImage = bgImageBean.getName();
                            // Saved under spKeyLockBackgroundImage so the choice outlasts the
                            // dialog.
                            SpUtils.INSTANCE.put("spKeyLockBackgroundImage", dialog.currentImage);
                            ThemeImageAdapter themeImageAdapter2 = dialog.themeAdapter;
                            if (themeImageAdapter2 != null) {
                                // Set before notifyItemChanged so the rebound rows read the new
                                // name.
                                themeImageAdapter2.selectedThemeName = dialog.currentImage;
                            }
                            if (themeImageAdapter2 != null) {
                                themeImageAdapter2.notifyItemChanged(position);
                            }
                            RecyclerView.Adapter previousAdapter = dialog.themeAdapter;
                            if (previousAdapter != null) {
                                previousAdapter.notifyItemChanged(previousPosition);
                            }
                            dialog.dismiss();
                        }
                    }
                }
                break;
            }
        }
    }
}
