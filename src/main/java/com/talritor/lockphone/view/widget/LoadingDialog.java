package com.talritor.lockphone.view.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.talritor.lockphone.databinding.DialogLoadBinding;

/**
 * Loading dialog on dialog_load: a spinner and a message. An empty message keeps the layout's text.
 * BaseViewBindingActivity keeps it in loadingDialog; dismissLoading() dismisses it and clears the field.
 */
public final class LoadingDialog extends AppCompatDialog {

    public final DialogLoadBinding binding;

    public LoadingDialog(Context context, String msg) {
        super(context);
        binding = DialogLoadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setMessage(msg);
    }

    public void setMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            binding.viewMsg.setText(msg);
        }
    }
}
