package app.listener;

import com.talritor.lockphone.utils.PermissionUtil;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

import app.ads.VipGate;
import app.camera.SystemIntentRequest;
import app.json.GsonResponseConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When storage permission is granted, starts a system request with code 1, but only if
 * VipGate.runIfVip runs the block.
 */
public final class PermissionResultCallback
        implements PermissionUtil.PermissionCallback {
    public final SettingOverallActivity activity;

    public PermissionResultCallback(SettingOverallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean granted) {
        // A denied permission does nothing.
        if (granted) {
            SettingOverallActivity settingActivity = this.activity;
            VipGate.runIfVip(settingActivity, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    GsonResponseConverter converter = new GsonResponseConverter(settingActivity);
                    SystemIntentRequest request = new SystemIntentRequest(converter);
                    // The request code is set before forSystemResult. SystemResultCallback
                    // receives the result.
                    request.callBack.requestCode = 1;
                    request.forSystemResult(new SystemResultCallback(settingActivity));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
