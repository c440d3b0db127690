/*
 * Shows a wheel picker over Constants.levels and keeps the chosen entry in selectedCount, which
 * starts at "1". The save button gets a ClickHandler built with code 11. clickListener is filled
 * by either setter, and both setters write the same field.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import com.talritor.lockphone.databinding.DialogSelectedCountBinding;
import com.talritor.lockphone.view.activity.LockTomatoActivity;
import com.talritor.lockphone.view.widget.PickerScrollView;

import app.base.BindingDialog;
import app.base.ClickHandler;
import app.base.Constants;

public final class CountSelectDialog extends BindingDialog<DialogSelectedCountBinding> {

    /**
     * Kept as the picker's string and never parsed here; each onSelect callback overwrites it, so
     * it holds the last entry reported even before save is pressed.
     */
    public String selectedCount = "1";
    public View.OnClickListener clickListener;

    public CountSelectDialog(LockTomatoActivity context) {
        super(context, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.pickerNumberView.setData(Constants.levels);
        binding.pickerNumberView.setSelected(selectedCount);
        binding.pickerNumberView.setOnSelectListener(
                new PickerScrollView.onSelectListener() {
                    @Override
                    public final void onSelect(String it) {
                        selectedCount = it;
                    }
                }
        );

        binding.tvDialogSave.setOnClickListener(new ClickHandler(this, 11));
    }

    public final void setSaveListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
