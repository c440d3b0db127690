/*
 * Edits the lock-screen settings. onInitView fills switches and fields from SpUtils keys, using
 * defaults when a key is unset, attaches listener objects that react to changes, loads a banner
 * into bannerView and records an "EVENT_APP_SET" click event. The text fields are not saved while
 * they are being edited; onDestroy writes the tip name, password and style back and substitutes
 * defaults for an empty name or password. The date dialog is built lazily through dateDialog.
 */
package com.talritor.lockphone.view.activity;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import kotlin.LazyKt;

import app.ads.BannerAdHelper;
import app.base.ClickHandler;
import app.click.ViewClickListener;
import app.dialog.MusicThemeDialog;
import app.dialog.SelectAmountDialog;
import app.dialog.SelectDateDialog;
import app.dialog.ThemeSelectDialog;
import app.listener.ClickDispatcher;
import app.listener.LockTipCheckListener;
import app.listener.RecentsHideListener;
import app.listener.SettingOverallClickListener;
import app.listener.SwitchChangeListener;
import app.listener.SwitchCheckListener;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.databinding.ActivitySettingOverallBinding;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.GlideUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.UMengTools;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingOverallActivity extends BaseViewBindingActivity<ActivitySettingOverallBinding> {

    public static final int DEFAULT_FLAG = 0;

    public BannerAdHelper bannerAd;
    public MusicThemeDialog musicDialog;
    public SelectAmountDialog amountDialog;

    public ThemeSelectDialog themeDialog;
    /**
     * Lock amount read from "spKeyLockAmount", 5 when unset, and shown with the suffix 元, so 5
     * becomes "5元".
     */
    public int amount;

    /**
     * Holds the result of wrapping the factory below, which builds a SelectDateDialog with a
     * SettingTimeListener for this activity.
     */
    public final Lazy dateDialog;

    /**
     * The factory runs at most once, on the first read of dateDialog's value, so the dialog is not
     * built until something asks for it.
     */
    public SettingOverallActivity() {
        // Lazily creates the date dialog.
        final class DateDialogFactory extends Lambda implements Function0 {
            public DateDialogFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SettingOverallActivity activity = SettingOverallActivity.this;
                return new SelectDateDialog(activity, new SettingTimeListener(activity));
            }
        }
        dateDialog = LazyKt.lazy(new DateDialogFactory());
    }

    @Override
    public final void onViewClick() {
        getBinding().downTimeView.setOnClickListener(new ViewClickListener(this, 8));

        getBinding().llSettingMusic.setOnClickListener(new SettingOverallClickListener(this, 0));
        getBinding().clSettingTheme.setOnClickListener(new ClickHandler(this, 6));

        getBinding().clSettingAmount.setOnClickListener(new ClickDispatcher(this, 5));
    }

    @Override
    public final void onInitData() {

    }

    @Override
    public final void onInitView() {
        Toolbar toolbar = getBinding().layout.toolbar;
        initToolbar(toolbar, getString(R.string.text_lock_title));

        BannerAdHelper bannerAdHelper = new BannerAdHelper();
        bannerAd = bannerAdHelper;
        FrameLayout bannerView  = getBinding().bannerView;
        bannerAdHelper.loadBanner(this,bannerView);

        UMengTools.INSTANCE.singleMobClick(this, "EVENT_APP_SET");

        getBinding().etSettingStyle.setText(SpUtils.INSTANCE.getString("spKeyLockOveralStyle","暂别手机，专注自律"));

        GlideUtil.INSTANCE.loadImageTheme(this,getBinding().ivSettingBackground);

        getBinding().tvSettingMusic.setText(SpUtils.INSTANCE.getString("spKeyLockBackgroundMusic", "无"));

        // Each value is set before its listener is attached, so restoring the saved state of
        // smLockStart and smHideTask does not trigger LockTipCheckListener or RecentsHideListener.
        getBinding().smLockStart.setChecked(SpUtils.INSTANCE.getBoolean("spKeyLockTipStart",true));
        getBinding().smHideTask.setChecked(SpUtils.INSTANCE.getBoolean("spKeyTaskHide",false));
        getBinding().smLockStart.setOnCheckedChangeListener(new LockTipCheckListener());

        // These two listeners are attached before their saved states are applied below, so a
        // stored true flips the switch and calls the listener during setup.
        getBinding().smDown.setOnCheckedChangeListener(new SwitchCheckListener(this, 1));
        getBinding().smLockPassword.setOnCheckedChangeListener(new SwitchChangeListener(this, 0));

        getBinding().smHideTask.setOnCheckedChangeListener(new RecentsHideListener(this));

        getBinding().downNameView.setText(new SpannableStringBuilder(SpUtils.INSTANCE.getString("spKeyLockTipDown_Name",AppUtil.INSTANCE.getAppName(this))));
        // Falls back to 123456 when no password is stored, the same default onDestroy uses for an
        // empty field.
        getBinding().lockPasswordView.setText(new SpannableStringBuilder(SpUtils.INSTANCE.getString("spKeyLockOpenPassword_Content","123456")));

        // With no stored time, the current date is shown, formatted as yyyy-MM-dd.
        getBinding().downTimeView.setText(DateUtil.INSTANCE.getDateString(SpUtils.INSTANCE.getLong("spKeyLockTipDown_Time",System.currentTimeMillis()), "yyyy-MM-dd"));

        boolean tipDownOn = SpUtils.INSTANCE.getBoolean("spKeyLockTipDown",false);
        getBinding().smDown.setChecked(tipDownOn);

        boolean passwordOn = SpUtils.INSTANCE.getBoolean("spKeyLockOpenPassword",false);
        getBinding().smLockPassword.setChecked(passwordOn);

        amount = SpUtils.INSTANCE.getInt("spKeyLockAmount",5);
        getBinding().tvAmount.setText(amount + "元");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (bannerAd != null) {
            bannerAd.release();
        }

        // An empty name is replaced by the app name, the same default used when the field was
        // filled.
        String title = getBinding().downNameView.getText().toString();
        if (TextUtils.isEmpty(title)) {
            title = AppUtil.INSTANCE.getAppName(this);
        }

        String password = getBinding().lockPasswordView.getText().toString();
        if (TextUtils.isEmpty(password)) {
            password = "123456";
        }

        // Both values are written even when unchanged, so after this screen closes the stored name
        // and password are not empty.
        SpUtils.INSTANCE.put("spKeyLockOpenPassword_Content", password);
        SpUtils.INSTANCE.put("spKeyLockTipDown_Name", title);

        // The style is saved exactly as typed, with no fallback, so an empty field stores an empty
        // string.
        String style = getBinding().etSettingStyle.getEditableText().toString();
        SpUtils.INSTANCE.put("spKeyLockOveralStyle", style);
    }
}
