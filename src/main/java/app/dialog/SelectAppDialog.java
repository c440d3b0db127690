/*
 * Bottom sheet, two thirds of the screen tall, that shows apps for the white list in a five-column
 * grid. Item taps go to PriceOrAppItemClickListener with code 1. The work of this dialog continues
 * in a DispatchTask with code 4, which runs on a new thread rather than the caller's.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.R;
import com.talritor.lockphone.databinding.DialogSelectThemeBinding;
import com.talritor.lockphone.view.adapter.SelectAppWhiteAdapter;

import app.base.BindingDialog;
import app.callback.ActivityCallback;
import app.listener.PriceOrAppItemClickListener;
import app.task.DispatchTask;

/**
 * Selects applications for the white list.
 */
public final class SelectAppDialog extends BindingDialog<DialogSelectThemeBinding> {

    public SelectAppWhiteAdapter appAdapter;
    public ActivityCallback itemListener;

    public SelectAppDialog(Context context) {
        super(context, 2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gravity = Gravity.BOTTOM;
        height = (Resources.getSystem().getDisplayMetrics().heightPixels * 2) / 3;

        binding.tvDialogTitle.setText(getContext().getString(R.string.select_application));
        binding.rvDialogList.setLayoutManager(new GridLayoutManager(getContext(), 5));

        this.appAdapter = new SelectAppWhiteAdapter();
        this.appAdapter.setOnItemClickListener(new PriceOrAppItemClickListener(this, 1));
        this.appAdapter.setAnimationEnable(true);
        this.appAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom);
        binding.rvDialogList.setAdapter(this.appAdapter);

        // Made visible before the thread starts, so it is already showing when the background work
        // begins; nothing in this method hides it again.
        binding.progressBar.setVisibility(View.VISIBLE);
        new Thread(new DispatchTask(this, 4)).start();
    }
}
