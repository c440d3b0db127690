/*
 * Result handler for the storage permission request made from the overall settings screen. When
 * permission is granted, VipGate.runIfVip gets a block that opens the system image gallery, and
 * ImagePickCallback then receives the picked image. A denied permission does nothing here.
 */
package app.listener;

import com.talritor.lockphone.utils.PermissionUtil;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

import app.ads.VipGate;
import com.luck.picture.lib.basic.PictureSelectionSystemModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionResultCallback
        implements PermissionUtil.PermissionCallback {
    public final SettingOverallActivity activity;

    public PermissionResultCallback(SettingOverallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean granted) {
        // A denial ends here with no message shown.
        if (granted) {
            SettingOverallActivity settingActivity = this.activity;
            // The block is passed as a Kotlin Function0 and must return Unit.INSTANCE. Whether it
            // runs is decided inside runIfVip.
            VipGate.runIfVip(settingActivity, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    PictureSelector converter = PictureSelector.create(settingActivity);
                    // The system gallery opens for images (mime type 1). ImagePickCallback
                    // receives the result.
                    PictureSelectionSystemModel request = converter.openSystemGallery(SelectMimeType.ofImage());
                    request.forSystemResult(new ImagePickCallback(settingActivity));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
