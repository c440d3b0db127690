/*
 * Lets the user choose hours and minutes for one app, with appName as the title, from two wheel
 * pickers fed by Constants.hours and Constants.minutes. Each picker's onSelect overwrites hour or
 * minute with the entry it reports. If custodyInfo is assigned before onCreate runs, its stored
 * hour and minute replace the defaults and preselect the wheels. The clear button gets
 * ClickDispatcher code 10 and the confirm button ViewClickListener code 12.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;

import com.talritor.lockphone.bean.AppCustodyInfoBean;
import com.talritor.lockphone.databinding.DialogSelectCustodyDurationBinding;
import com.talritor.lockphone.view.widget.PickerScrollView;

import app.base.BindingDialog;
import app.base.Constants;
import app.callback.ActivityCallback;
import app.click.ViewClickListener;
import app.listener.ClickDispatcher;

/**
 * Picks a custody duration (hours/minutes).
 */
public final class SelectCustodyDurationDialog extends BindingDialog<DialogSelectCustodyDurationBinding> {

    /**
     * Existing limit for this app, or null; it is read once, in onCreate.
     */
    public AppCustodyInfoBean custodyInfo;
    public ActivityCallback durationListener;
    public String appName;
    public String packageName;
    /**
     * Kept as strings, the same form the pickers report and setSelected takes.
     */
    public String hour;
    public String minute;

    public SelectCustodyDurationDialog(Context context, String name, String pkgName) {
        super(context, 1);
        this.appName = name;
        this.packageName = pkgName;
        // Defaults of 2 hours and 0 minutes. onCreate overwrites both from custodyInfo when one is
        // set, so they preselect the wheels for an app that has no limit yet.
        this.hour = "2";
        this.minute = "0";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.tvDialogTitle.setText(this.appName);
        binding.pickerHourView.setData(Constants.hours);
        binding.pickerMinuteView.setData(Constants.minutes);

        binding.pickerHourView.setOnSelectListener(
                new PickerScrollView.onSelectListener() {
                    @Override
                    public final void onSelect(String it) {
                        SelectCustodyDurationDialog.this.hour = it;
                    }
                }
        );
        binding.pickerMinuteView.setOnSelectListener(
                new PickerScrollView.onSelectListener() {
                    @Override
                    public final void onSelect(String it) {
                        SelectCustodyDurationDialog.this.minute = it;
                    }
                }
        );

        binding.tvDialogClear.setOnClickListener(new ClickDispatcher(this, 10));
        binding.tvDialogConfirm.setOnClickListener(new ViewClickListener(this, 12));

        // Read after the listeners are attached and before setSelected, so the wheels open on the
        // stored values. For example, a bean with hour 1 and minute 30 yields "1" and "30".
        AppCustodyInfoBean appCustodyInfoBean = this.custodyInfo;
        this.hour = appCustodyInfoBean != null ? String.valueOf(appCustodyInfoBean.getHour()) : this.hour;
        AppCustodyInfoBean appCustodyInfoBean2 = this.custodyInfo;
        this.minute = appCustodyInfoBean2 != null ? String.valueOf(appCustodyInfoBean2.getMinute()) : this.minute;

        binding.pickerHourView.setSelected(this.hour);
        binding.pickerMinuteView.setSelected(this.minute);
    }
}
