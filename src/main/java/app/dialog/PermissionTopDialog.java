/*
 * Storage-permission explanation dialog: the constructor passes 1 to BindingDialog, sets the
 * inherited gravity field to Gravity.TOP, fills tvTitle and tvDetails with fixed text on using
 * local images as wallpaper, and gives tvConfirm a ClickDispatcher with code 7.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;

import com.talritor.lockphone.databinding.DialogPermissionTopBinding;

import app.base.BindingDialog;

import app.click.ClickDispatcher;

/**
 * 存储权限使用说明弹窗，显示在顶部
 */
public final class PermissionTopDialog extends BindingDialog<DialogPermissionTopBinding> {

    public static final int STYLE_NONE = 0;

    public PermissionTopDialog(Context context) {
        super(context, 1);

        gravity = Gravity.TOP;

        binding.tvTitle.setText("存储权限使用说明");
        binding.tvDetails.setText("为调用本地图片作为壁纸素材，需要请求存储权限！没有权限可能导致无法正常使用！");
        binding.tvConfirm.setOnClickListener(new ClickDispatcher(this, 7));
    }
}
