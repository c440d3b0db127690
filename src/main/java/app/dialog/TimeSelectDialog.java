package app.dialog;

import android.content.Context;
import android.os.Bundle;

import com.talritor.lockphone.databinding.DialogSelectedTimeBinding;
import com.talritor.lockphone.view.widget.PickerScrollView;

import app.base.BindingDialog;
import app.base.Constants;
import app.listener.ClickDispatcher;
import app.picker.TimeSelectListener;

/**
 * Hour and minute wheels. Save (ClickDispatcher 11) hands the picked strings to listener.
 */
public final class TimeSelectDialog extends BindingDialog<DialogSelectedTimeBinding> {

    /**
     * true (the default) picks a duration, which may not be zero; false picks a time of day, where
     * 0 : 0 is valid.
     */
    public boolean flag = true;
    /**
     * The wheel values, updated as the wheels stop and read when saving.
     */
    public String hour = "0";
    public String minute = "0";
    public TimeSelectListener listener;

    public TimeSelectDialog(Context context) {
        super(context, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.pickerHourView.setData(Constants.hours);
        binding.pickerMinuteView.setData(Constants.minutes);
        binding.pickerHourView.setSelected(hour);
        binding.pickerMinuteView.setSelected(minute);
        binding.pickerHourView.setOnSelectListener(
                new PickerScrollView.onSelectListener() {
                    @Override
                    public final void onSelect(String it) {
                        hour = it;
                    }
                }
        );
        binding.pickerMinuteView.setOnSelectListener(
                new PickerScrollView.onSelectListener() {
                    @Override
                    public final void onSelect(String it) {
                        minute = it;
                    }
                }
        );

        binding.tvDialogSave.setOnClickListener(new ClickDispatcher(this, 11));
    }

    /**
     * A zero time is refused on save only for a duration.
     */
    public final boolean getCheckMinute() {
        return flag;
    }

    /**
     * Presets the values and, once the wheels hold their data, turns them to these values.
     */
    public final void setTime(String hour, String minute) {
        this.hour = hour;
        this.minute = minute;
        binding.pickerHourView.setSelected(hour);
        binding.pickerMinuteView.setSelected(minute);
    }
}
