/*
 * Click listener for four overlay actions, selected by actionType. Type 0 records an unlock: it
 * stores the current time, bumps an open counter, closes the active lock record with logout type 3
 * and its duration, then unlocks. Type 1 shows the open-app panel and sends the user either to
 * login or to the reward page, depending on a saved login bean. Type 2 switches to tab 0, and any
 * other value steps the screen-light mode kept in LockScreenOverlay.
 */
package app.lockscreen;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.LockScreenRecordBean;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.databinding.WindowLockScreenBinding;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.LoginActivity;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;
import com.tencent.mmkv.MMKV;

import app.login.ExecutorManager;
import app.login.LockStorage;
import kotlin.jvm.internal.Intrinsics;

public final class LockScreenActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Context context;

    public LockScreenActionClickListener(Context context, int actionType) {
        this.actionType = actionType;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        View view2;
        TextView textView;
        Context context2 = this.context;
        switch (this.actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(context2, "$context");
                SpUtils spUtils = SpUtils.INSTANCE;
                // The current time comes from DateUtil with a pattern precise to seconds and is
                // saved as a long under spKeyLockLastLockCount.
                spUtils.put("spKeyLockLastLockCount", Long.valueOf(DateUtil.INSTANCE.getCurrentDateLong("yyyy-MM-dd HH:mm:ss")));
                // Read, add one, write back: a stored 4 becomes 5, and a missing key starts at 0
                // and becomes 1.
                spUtils.put("spKeyLockOpenAmountCount", Integer.valueOf(spUtils.getInt("spKeyLockOpenAmountCount", 0) + 1));
                LockScreenRecordBean lockRecordBean = LockScreenOverlay.lockRecord;
                // The record is closed only while one exists. Its duration is now minus lockTime
                // in milliseconds: locked at 1,000,000 and tapped at 1,600,000 gives 600,000,
                // which is ten minutes.
                if (lockRecordBean != null) {
                    lockRecordBean.setLogoutType(3);
                    lockRecordBean.setLockDuration(System.currentTimeMillis() - lockRecordBean.getLockTime());
                    LockStorage.saveLockRecord(lockRecordBean);
                }
                // The unlock runs whether or not a lock record existed.
                LockScreenOverlay.unlockScreen(context2);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context2, "$context");
                WindowLockScreenBinding windowLockScreenBinding = LockScreenOverlay.binding;
                // llOpenApp, ivOpenApp and tvOpenApp go through checkNotNull, so a null binding
                // throws NullPointerException here; only llLockPay is null-guarded.
                Intrinsics.checkNotNull(windowLockScreenBinding);
                windowLockScreenBinding.llOpenApp.setVisibility(View.VISIBLE);
                WindowLockScreenBinding windowLockScreenBinding2 = LockScreenOverlay.binding;
                if (!(windowLockScreenBinding2 == null || (view2 = windowLockScreenBinding2.llLockPay) == null)) {
                    view2.setVisibility(View.GONE);
                }
                WindowLockScreenBinding windowLockScreenBinding3 = LockScreenOverlay.binding;
                Intrinsics.checkNotNull(windowLockScreenBinding3);
                windowLockScreenBinding3.ivOpenApp.setBackground(AppUtil.INSTANCE.getAppIcon(context2, context2.getPackageName()));
                WindowLockScreenBinding windowLockScreenBinding4 = LockScreenOverlay.binding;
                Intrinsics.checkNotNull(windowLockScreenBinding4);
                windowLockScreenBinding4.tvOpenApp.setText(context2.getString(R.string.string_open_app));
                MMKV instance = SpUtils.INSTANCE.getMmkv();
                // Login state means a LoginSaveBean parcelable stored in MMKV under
                // spKeyLoginBean; if MMKV is unavailable, the user counts as logged out.
                LoginSaveBean loginSaveBean = instance != null ? instance.decodeParcelable("spKeyLoginBean", LoginSaveBean.class) : null;
                // Not logged in: log in first; otherwise go straight to the reward page
                if (loginSaveBean == null) {
                    LoginActivity.Launcher.start(context2, new GrantInstParser());
                } else {
                    // The static reward callback is cleared so this launch carries no callback
                    // left over from an earlier one.
                    RewardMoneyActivity.rewardCallback = null;
                    Intent intent = new Intent(context2, RewardMoneyActivity.class);
                    // NEW_TASK lets the start work from a context that is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context2.startActivity(intent);
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(context2, "$context");
                LockScreenOverlay.switchTab(0, context2);
                return;
            default:
                Intrinsics.checkNotNullParameter(context2, "$context");
                // Each tap advances the screen-light mode; the third tap turns it off again
                LockScreenOverlay.screenLightMode = LockScreenOverlay.screenLightMode + 1;
                // screenLightMode cycles 1, 2, then back to 0 on the third tap.
                if (LockScreenOverlay.screenLightMode == 3) {
                    // Resetting here keeps the mode within 0 to 2, so a fourth tap starts again at
                    // mode 1.
                    LockScreenOverlay.screenLightMode = 0;
                    WindowLockScreenBinding windowLockScreenBinding5 = LockScreenOverlay.binding;
                    Intrinsics.checkNotNull(windowLockScreenBinding5);
                    // Mode 0 releases keep-screen-on, deselects the icon and hides the label.
                    windowLockScreenBinding5.ivScreenLight.setKeepScreenOn(false);
                    WindowLockScreenBinding windowLockScreenBinding6 = LockScreenOverlay.binding;
                    Intrinsics.checkNotNull(windowLockScreenBinding6);
                    windowLockScreenBinding6.ivScreenLight.setSelected(false);
                    WindowLockScreenBinding windowLockScreenBinding7 = LockScreenOverlay.binding;
                    if (!(windowLockScreenBinding7 == null || (textView = windowLockScreenBinding7.tvFullLight) == null)) {
                        textView.setVisibility(View.GONE);
                    }
                } else {
                    WindowLockScreenBinding windowLockScreenBinding8 = LockScreenOverlay.binding;
                    Intrinsics.checkNotNull(windowLockScreenBinding8);
                    // Modes 1 and 2 keep the screen on through the ivScreenLight view, which holds
                    // only while that view is attached and visible; the icon is selected and the
                    // label shown.
                    windowLockScreenBinding8.ivScreenLight.setKeepScreenOn(true);
                    WindowLockScreenBinding windowLockScreenBinding9 = LockScreenOverlay.binding;
                    Intrinsics.checkNotNull(windowLockScreenBinding9);
                    windowLockScreenBinding9.ivScreenLight.setSelected(true);
                    WindowLockScreenBinding windowLockScreenBinding10 = LockScreenOverlay.binding;
                    if (!(windowLockScreenBinding10 == null || (textView = windowLockScreenBinding10.tvFullLight) == null)) {
                        textView.setVisibility(View.VISIBLE);
                    }
                    // Mode 1 changes only the label text and starts no task.
                    if (LockScreenOverlay.screenLightMode == 1) {
                        WindowLockScreenBinding windowLockScreenBinding11 = LockScreenOverlay.binding;
                        if (!(windowLockScreenBinding11 == null || (textView = windowLockScreenBinding11.tvFullLight) == null)) {
                            textView.setText(context2.getString(R.string.string_screen_keep));
                        }
                    } else {
                        // Mode 2 stores its start time in lastTouchTime before the screen-light
                        // task runs under the name screenLight.
                        LockScreenOverlay.lastTouchTime = System.currentTimeMillis();
                        WindowLockScreenBinding windowLockScreenBinding12 = LockScreenOverlay.binding;
                        if (!(windowLockScreenBinding12 == null || (textView = windowLockScreenBinding12.tvFullLight) == null)) {
                            textView.setText(context2.getString(R.string.string_screen_keep2));
                        }
                        ExecutorManager.Holder.instance.execute("screenLight", new ScreenLightTask());
                    }
                }
                return;
        }
    }
}
