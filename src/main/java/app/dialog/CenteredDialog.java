/*
 * Centered dialog built directly on Dialog: the constructor inflates dialog_comment by layout id,
 * blocks cancelling, and attaches a ClickDispatcher with code 5 to shared_wx and a ClickHandler
 * with code 7 to icon_close, each built with this dialog. Each show() then centers the window,
 * sets its animation and full-width size, and clears its background.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritor.lockphone.R;

import app.click.ClickDispatcher;

import app.base.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

/**
 * 中间弹窗
 */
@SuppressLint("MissingInflatedId")
public final class CenteredDialog extends Dialog {
    public static final int DEFAULT_STYLE = 0;

    // 快速创建
    public CenteredDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The shared_wx button confirms and icon_close closes.
        setContentView(R.layout.dialog_comment);
        // 设置dialog外部不可点击
        setCancelable(false);
        // 绑定点击事件
        ((TextView) this.findViewById(R.id.shared_wx))
                .setOnClickListener(new ClickDispatcher(this, 5));
        ((ImageView) this.findViewById(R.id.icon_close))
                .setOnClickListener(new ClickHandler(this, 7));
    }

    @Override
    public final void show() {
        // The window settings follow super.show(), so they are reapplied on every show; a dialog
        // without a window makes the checkNotNull below throw before any setting is made.
        super.show();
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.CENTER);
        // 设置弹窗出现动画
        window.setWindowAnimations(R.style.TopInputTopOutput);
        // 宽度占满，高度自适应
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
