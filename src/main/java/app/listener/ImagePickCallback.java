/*
 * Receives the picture selector's result for the lock background setting in
 * SettingOverallActivity. It saves the chosen local image path through SpUtils and shows it in the
 * settings preview.
 */
package app.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.talritor.lockphone.utils.GlideUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.SettingOverallActivity;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class ImagePickCallback implements OnResultCallbackListener<LocalMedia> {
    public final SettingOverallActivity activity;

    public ImagePickCallback(SettingOverallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first picked item is used. Its real path is stored as the local background and
        // shown.
        if (result.size() > 0) {
            SpUtils.INSTANCE.put("spKeyLockBackgroundImageLocal", result.get(0).getRealPath());
            //将网络图的Value改为空
            SpUtils.INSTANCE.put("spKeyLockBackgroundImage", "");
            GlideUtil.INSTANCE.loadCircleImage(activity, result.get(0).getRealPath(),
                    activity.getBinding().ivSettingBackground);
        } else {
            // An empty result list leaves both stored keys unchanged and only shows a toast asking
            // the user to pick again.
            ToastUtil.INSTANCE.showToast("加载失败,请重新选择");
        }
    }

    /**
     * Cancelling does nothing, so the stored background and the preview stay as they were.
     */
    @Override
    public void onCancel() {

    }
}
