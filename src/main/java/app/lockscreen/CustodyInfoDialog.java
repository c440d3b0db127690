package app.lockscreen;

import android.content.Context;

import com.talritor.lockphone.bean.LockScreenRecordBean;
import com.talritor.lockphone.view.activity.LockOpenActivity;

import app.login.LockStorage;

/**
 * Password unlock: once LockOpenActivity accepts the password, the lock record is closed with
 * logout type 4 and the time actually locked, and the screen is unlocked.
 */
public final class CustodyInfoDialog implements LockOpenActivity.Callback {
    public final Context context;

    public CustodyInfoDialog(Context context) {
        this.context = context;
    }

    @Override
    public final void onSuccess() {
        LockScreenRecordBean record = LockScreenOverlay.lockRecord;
        if (record != null) {
            record.setLogoutType(4);
            record.setLockDuration(System.currentTimeMillis() - record.getLockTime());
            LockStorage.INSTANCE.saveLockRecord(record);
        }
        LockScreenOverlay.unlockScreen(this.context);
    }
}
