package com.talritor.lockphone.view.activity;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import com.hjq.permissions.XXPermissions;
import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.databinding.ActivityPermissionApplyBinding;
import com.talritor.lockphone.services.LiveWallpaperService;
import com.talritor.lockphone.utils.PermissionUtil;

import app.ads.BannerAdHelper;
import app.dialog.AbnormalExitDialog;
import app.dialog.PermissionSelfDialog;
import app.dialog.TipDialog;
import app.listener.PermissionApplyCellListener;
import app.listener.PermissionApplyOverlayListener;
import app.listener.PermissionApplyPollTask;
import app.listener.PermissionApplyUsageListener;
import app.listener.PermissionClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

/**
 * 权限设置页: one row per permission the lock needs (battery optimisation, notifications,
 * overlay, usage access, storage for the wallpaper, auto-start guide, abnormal-exit help). A row
 * is selected while its permission is held; the rows are re-checked in every onResume.
 */
public final class PermissionApplyActivity extends BaseViewBindingActivity<ActivityPermissionApplyBinding> {

    public BannerAdHelper bannerAd;
    public boolean notifyEnabled;
    public boolean hasWallpaperPermission;
    /** Set by PermissionApplyPollTask when it starts, so only one poll runs per screen. */
    public volatile boolean callbackRegistered;
    /** The poll runs while this is true; it is cleared once the battery exemption is held. */
    public volatile boolean cellPermissionMissing;
    public TipDialog alreadyGrantedDialog;

    public final Lazy<AbnormalExitDialog> overlayHelper$delegate = LazyKt.lazy(() -> new AbnormalExitDialog(this));
    public final Lazy<PermissionSelfDialog> usageHelper = LazyKt.lazy(() -> new PermissionSelfDialog(this, new PermissionAutoStartAction(this)));

    /** Notice shown when a row whose permission is already held is tapped. */
    public final TipDialog getAlreadyGrantedDialog() {
        if (alreadyGrantedDialog == null) {
            alreadyGrantedDialog = new TipDialog(this);
            alreadyGrantedDialog.setTitleAndContent("温馨提示", "该权限已开启，无需重复设置");
        }
        return alreadyGrantedDialog;
    }

    /** Marks the wallpaper (storage) row once PermissionUtil.permissionApplyStorage succeeds. */
    public static final class WallpaperPermissionCallback implements PermissionUtil.PermissionCallback {
        public final PermissionApplyActivity activity;

        public WallpaperPermissionCallback(PermissionApplyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void callback(boolean isSuccess) {
            if (isSuccess) {
                activity.hasWallpaperPermission = true;
                activity.getBinding().wallpaperView.setSelected(true);
                activity.getBinding().ivWallpaperSwitch.setSelected(true);
                // With storage granted, the user picks the app's live wallpaper in the system's chooser.
                Intent chooser = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, LiveWallpaperService.class));
                try {
                    activity.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
                }
            }
        }
    }

    @Override
    public final void initView() {
        Toolbar toolbar = getBinding().layout.toolbar;
        initToolbar(toolbar, getString(R.string.string_permission_setting));
        getBinding().layout.tvToolbarRight.setVisibility(View.VISIBLE);
        getBinding().layout.tvToolbarRight.setText(getString(R.string.permission_help));

        bannerAd = new BannerAdHelper();
        bannerAd.loadBanner(this, getBinding().bannerView);
    }

    @Override
    public final void initData2() {
        // The rows are checked in onResume, which always follows.
    }

    @Override
    public final void initListener() {
        getBinding().cellView.setOnClickListener(new PermissionApplyCellListener(this, 0));
        getBinding().notifyView.setOnClickListener(new PermissionApplyCellListener(this, 1));
        getBinding().floatView.setOnClickListener(new PermissionApplyOverlayListener(this, 0));
        getBinding().abnormalExitView.setOnClickListener(new PermissionApplyOverlayListener(this, 1));
        getBinding().useView.setOnClickListener(new PermissionApplyUsageListener(this, 0));
        getBinding().wallpaperView.setOnClickListener(new PermissionApplyUsageListener(this, 1));
        getBinding().selfView.setOnClickListener(new PermissionClickListener(this, 1));
        getBinding().layout.tvToolbarRight.setOnClickListener(new PermissionClickListener(this, 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPermissions();
    }

    /** Re-checks every row, and polls the battery exemption in the background until it is held. */
    public final void refreshPermissions() {
        ActivityPermissionApplyBinding binding = getBinding();
        boolean battery = PermissionUtil.INSTANCE.checkCellPermission(this);
        binding.cellView.setSelected(battery);
        binding.ivCellSwitch.setSelected(battery);
        if (!battery && !cellPermissionMissing) {
            cellPermissionMissing = true;
            new Thread(new PermissionApplyPollTask(this, new Ref.BooleanRef())).start();
        }

        notifyEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        binding.notifyView.setSelected(notifyEnabled);
        binding.ivNotifySwitch.setSelected(notifyEnabled);

        boolean overlay = XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW");
        binding.floatView.setSelected(overlay);
        binding.ivFloatSwitch.setSelected(overlay);

        boolean usage = XXPermissions.isGranted(this, "android.permission.PACKAGE_USAGE_STATS");
        binding.useView.setSelected(usage);
        binding.ivUseSwitch.setSelected(usage);

        hasWallpaperPermission = XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE");
        binding.wallpaperView.setSelected(hasWallpaperPermission);
        binding.ivWallpaperSwitch.setSelected(hasWallpaperPermission);
    }

    @Override
    public final void onDestroy() {
        // Ends the battery poll, which otherwise keeps running after the screen is gone.
        cellPermissionMissing = false;
        if (bannerAd != null) {
            bannerAd.release();
        }
        super.onDestroy();
    }
}
