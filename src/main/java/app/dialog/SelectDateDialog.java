/*
 * Date picker dialog: the confirm button gets ClickDispatcher code 8 and the cancel button
 * ClickHandler code 10, both attached in the constructor. It keeps the SettingTimeListener passed
 * in as dateListener.
 */
package app.dialog;

import com.talritor.lockphone.databinding.DialogSelectDateBinding;
import com.talritor.lockphone.view.activity.SettingOverallActivity;
import com.talritor.lockphone.view.activity.SettingTimeListener;

import app.base.BindingDialog;
import app.base.ClickHandler;
import app.callback.DateSelectListener;
import app.click.ClickDispatcher;

/**
 * Picks a date.
 */
public final class SelectDateDialog extends BindingDialog<DialogSelectDateBinding> {

    public final DateSelectListener dateListener;

    public SelectDateDialog(SettingOverallActivity context, SettingTimeListener listener) {
        super(context, 1);
        this.dateListener = listener;

        binding.tvConfirm.setOnClickListener(new ClickDispatcher(this, 8));
        binding.tvCancel.setOnClickListener(new ClickHandler(this, 10));
    }
}
