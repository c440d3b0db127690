/*
 * Routes clicks from many screens through one listener: the type given at construction picks the
 * class that target is cast to and the action that runs. A type that does not match target's class
 * fails with ClassCastException on the first click. Any type outside 0 to 11 falls to the default
 * branch, which expects a CustodyFragment. Types 5 to 11 act on dialogs; the rest cover load-more,
 * login, payment, white-list selection, log-off confirmation and a service refresh.
 */
package app.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter4.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.bean.CustodyDurationBean;
import com.talritor.lockphone.databinding.DialogCustodyDurationBinding;
import com.talritor.lockphone.databinding.DialogSelectDateBinding;
import com.talritor.lockphone.services.LockLoopService;
import com.talritor.lockphone.utils.AppRunningStatusUtil;
import com.talritor.lockphone.utils.ConvertUtil;
import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.GsonUtil;
import com.talritor.lockphone.utils.LogUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.LoginActivity;
import com.talritor.lockphone.view.activity.PayOpenLockActivity;
import com.talritor.lockphone.view.activity.SelectAppWhiteActivity;
import com.talritor.lockphone.view.activity.SettingOtherActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.base.LockBackgrounds;

import app.dialog.CenteredDialog;
import app.dialog.CustodyDurationDialog;
import app.dialog.ShareSelectedDialog;
import app.dialog.PermissionTopDialog;
import app.dialog.SelectDateDialog;
import app.dialog.MusicThemeDialog;
import app.dialog.TipDialog;

import app.fragment.CustodyFragment;

import app.callback.DateSelectListener;

import app.login.LockGuard;
import app.login.ShareUtil;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick and stays fixed for the listener's life.
     */
    public final int type;

    /**
     * Object that the chosen branch casts and acts on; its class must match type.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 asks the trailing load-state adapter to load the next page.
            case 0:
                ((DefaultTrailingLoadStateAdapter) target).invokeLoadMore();
                break;
            case 1: {
                LoginActivity loginActivity = (LoginActivity) target;
                // Login goes ahead only after the agreement checkbox is selected; otherwise only a
                // toast is shown.
                if (!loginActivity.getBinding().checkView.isSelected()) {
                    ToastUtil.INSTANCE.showToast("\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u3001\u300a\u9690\u79c1\u653f\u7b56\u300b");
                } else {
                    // The bypass flag is set before the request and stays set even when wxApi is
                    // null and nothing is sent.
                    LockGuard.Companion.setBypassEnabled(true);
                    long currentTimeMillis = System.currentTimeMillis();
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // The request's state is the current time in milliseconds as a decimal string.
                    req.state = String.valueOf(currentTimeMillis);
                    IWXAPI wxApi = BaseApplication.wxApi;
                    if (wxApi != null) {
                        wxApi.sendReq(req);
                    }
                }
                break;
            }
            case 2:
                ((PayOpenLockActivity) target).startPay(true);
                break;
            case 3: {
                Activity activity = (SelectAppWhiteActivity) target;
                // RESULT_OK is set before finish so that the caller receives it with the result.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            }
            case 4: {
                SettingOtherActivity activity = (SettingOtherActivity) target;
                String string = activity.getString(R.string.string_log_off);
                // Type 4 only opens a confirmation dialog with the log-off string; nothing else
                // happens here.
                activity.showConfirmDialog(string);
                break;
            }
            case 5: {
                Dialog dialog = (CenteredDialog) target;
                // Types 5 and 7 only dismiss their dialog and have no other effect.
                dialog.dismiss();
                break;
            }
            case 6: {
                CustodyDurationDialog dialog = (CustodyDurationDialog) target;
                DialogCustodyDurationBinding binding = dialog.binding;
                ConvertUtil convertUtil = ConvertUtil.INSTANCE;
                // Hour and minute text that fails to convert counts as 0, so an empty picker gives
                // duration 0, which is rejected below.
                int hour = convertUtil.convertToInt(dialog.mSelectedHour, 0);
                int minute = convertUtil.convertToInt(dialog.mSelectedMinute, 0);
                DateUtil dateUtil = DateUtil.INSTANCE;
                long duration = dateUtil.getMinuteFromLong(hour, minute);
                // A custody duration below 30 minutes is rejected
                if (duration < dateUtil.getMinuteFromLong(0, 30)) {
                    ToastUtil.INSTANCE.showToast("\u7981\u6b62\u8bbe\u7f6e\u4e3a30\u5206\u949f\u5185");
                } else {
                    // The two flags come from the checkboxes' selected state; the JSON is saved
                    // under "spKeyCustodyInfo" before the listener runs, so the listener can read
                    // the new value.
                    CustodyDurationBean bean = new CustodyDurationBean(duration,
                            binding.cbDialogWhite.isSelected(),
                            binding.cbDialogChange.isSelected());
                    String json = GsonUtil.INSTANCE.toJson(bean);
                    SpUtils.INSTANCE.put("spKeyCustodyInfo", json);
                    View.OnClickListener listener = dialog.clickListener;
                    if (listener != null) {
                        // The listener receives the save button view; the dialog is dismissed only
                        // on this path, so a rejected duration leaves it open.
                        listener.onClick(binding.tvDialogSave);
                    }
                    dialog.dismiss();
                }
                break;
            }
            case 7: {
                Dialog dialog = (PermissionTopDialog) target;
                dialog.dismiss();
                break;
            }
            case 8: {
                SelectDateDialog dialog = (SelectDateDialog) target;
                DialogSelectDateBinding binding = dialog.binding;
                // Month is shifted up by one and no part is zero-padded, so year Y, month value 0
                // and day 5 give "Y-1-5" before it is parsed with "yyyy-MM-dd".
                String date = binding.dateView.getYear() + "-"
                        + (binding.dateView.getMonth() + 1) + "-"
                        + binding.dateView.getDayOfMonth();
                LogUtil.INSTANCE.i(date);
                Long stringDate = DateUtil.INSTANCE.getStringDate(date, "yyyy-MM-dd");
                long time = stringDate;
                DateSelectListener listener = dialog.dateListener;
                if (listener != null) {
                    // The listener gets the parsed time as a long, and the dialog then closes
                    // whether or not a listener is set.
                    listener.onDateSelected(time);
                }
                dialog.dismiss();
                break;
            }
            case 9: {
                MusicThemeDialog dialog = (MusicThemeDialog) target;
                // selectedIndex must be a valid index into LockBackgrounds.bgMusicList. Only the
                // entry's name is stored.
                SpUtils.INSTANCE.put("spKeyLockBackgroundMusic", LockBackgrounds.bgMusicList.get(dialog.selectedIndex).getName());
                dialog.dismiss();
                break;
            }
            case 10: {
                ShareSelectedDialog dialog = (ShareSelectedDialog) target;
                // Calls shareToQQ with the dialog's activity and null; unlike the other dialog
                // branches, this one does not dismiss the dialog.
                ShareUtil.shareToQQ(dialog.activity, null);
                break;
            }
            case 11: {
                TipDialog dialog = (TipDialog) target;
                View.OnClickListener listener = dialog.confirmListener;
                if (listener != null) {
                    // The confirm listener runs with the confirm view before the preference write
                    // and the dismiss.
                    listener.onClick(dialog.binding.tvDialogConfirm);
                }
                // "spKeyLockTipStart" (show the tip before a lock) is written only for type 2
                // dialogs: a ticked "don't remind" box switches the tip off.
                if (dialog.styleMode == 2) {
                    boolean checked = dialog.checkboxChecked;
                    if (checked) {
                        // This line is reached only when checked is true, so the stored value is
                        // always false.
                        SpUtils.INSTANCE.put("spKeyLockTipStart", Boolean.valueOf(!checked));
                    }
                }
                dialog.dismiss();
                break;
            }
            default: {
                CustodyFragment fragment = (CustodyFragment) target;
                // Usage data is reloaded first. The service then gets intent type 3 only if it is
                // already running, so a stopped service is not started here.
                fragment.reloadUsageData();
                Context context = fragment.requireContext();
                if (AppRunningStatusUtil.INSTANCE.isServiceRunning(context, LockLoopService.class.getName())) {
                    Intent intent = new Intent(context, LockLoopService.class);
                    intent.putExtra("talritor.lockphone_intentType", 3);
                    context.startForegroundService(intent);
                }
                break;
            }
        }
    }
}
