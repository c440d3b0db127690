/*
 * Plain dialog whose content view is a binding inflated from the subclass's generic type. Callers
 * can set gravity and height before it starts; onStart then strips decor padding, makes the
 * background transparent and fills the window width. show picks a window animation style from
 * animationType before showing.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.talritor.lockphone.R;

import com.dylanc.viewbinding.base.ViewBindingUtil;

public class BindingDialog<VB extends ViewBinding> extends Dialog {

    /**
     * Codes 1 to 4 select top, bottom, left or fade animations in show; any other value sets no
     * animation.
     */
    public final int animationType;
    public VB binding;
    /**
     * Defaults to centred; read only in onStart, so changes made after the dialog starts have no
     * effect until it starts again.
     */
    public int gravity;
    public int height;

    public BindingDialog(Context context, int inOutAnimation) {
        super(context);
        this.binding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.animationType = inOutAnimation;
        this.gravity = Gravity.CENTER;
        this.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = this.gravity;
        // The width is always full.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = this.height;
    }

    @Override
    public final void show() {
        // The animation is set only when a window exists and the dialog is not already visible;
        // super.show() is still called in every case.
        if (this.getWindow() != null && !this.isShowing()) {
            if (this.animationType == 1) {
                Window window = this.getWindow();
                window.setWindowAnimations(R.style.TopInputTopOutput);
            } else if (this.animationType == 3) {
                Window window = this.getWindow();
                window.setWindowAnimations(R.style.LeftInputLeftOutput);
            } else if (this.animationType == 2) {
                Window window = this.getWindow();
                window.setWindowAnimations(R.style.BottomInputBottomOutput);
            } else if (this.animationType == 4) {
                Window window = this.getWindow();
                window.setWindowAnimations(R.style.InOutAlpha);
            }
        }
        super.show();
    }
}
