/*
 * Adapts one wrapped object to three callback interfaces by casting it to whatever type each
 * callback needs. An activity result needs a LockRegularActivity and reloads it through initData2.
 * The OkHttp factory needs an EventListener, and the timer finish needs a Context. A call throws
 * ClassCastException when the wrapped object does not fit its cast.
 */
package app.listener;

import android.content.Context;

import app.lockscreen.LockScreenOverlay;
import app.login.LockStorage;
import com.talritor.lockphone.bean.LockScreenRecordBean;
import com.talritor.lockphone.view.activity.LockRegularActivity;
import com.talritor.lockphone.view.widget.TimerCircle;
import okhttp3.Call;
import okhttp3.EventListener;

public class LockScreenCallback implements androidx.activity.result.ActivityResultCallback, TimerCircle.onFinishListener, EventListener.Factory {
    public final Object wrapped;

    public LockScreenCallback(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onActivityResult(Object o) {
        LockRegularActivity activity = (LockRegularActivity) wrapped;
        activity.initData2();
    }

    @Override
    public EventListener create(Call call) {
        // 每次调用都返回同一个监听器
        return (EventListener) wrapped;
    }

    @Override
    public void onFinish() {
        Context context = (Context) wrapped;

        LockScreenRecordBean record = LockScreenOverlay.lockRecord;
        // A present record is saved with logout type 1 before unlocking. With no record, the
        // screen still unlocks.
        if (record != null) {
            record.setLogoutType(1); // 倒计时完成
            LockStorage.saveLockRecord(record);
        }
        LockScreenOverlay.unlockScreen(context);
    }
}
