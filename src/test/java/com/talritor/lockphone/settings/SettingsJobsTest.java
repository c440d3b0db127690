/*
 * Tests the lock settings screen under Robolectric, from the Home page's settings button through
 * to what the lock screen reads. Each test builds MainActivity, taps its settings button and
 * builds SettingOverallActivity from the intent it started. It then changes a setting and checks
 * the value stored through SpUtils and, through showOverlay, what LockScreenOverlay shows. The
 * settings controller lives in a field, so openSettings must run before closeSettings. Typed-text
 * checks come only after closeSettings.
 */
package com.talritor.lockphone.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.app.Dialog;
import android.Manifest;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Process;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.talritor.lockphone.R;
import com.talritor.lockphone.TestSupport;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.databinding.WindowLockScreenBinding;
import com.talritor.lockphone.services.LiveWallpaperService;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.LockOpenActivity;
import com.talritor.lockphone.view.activity.LoginActivity;
import com.talritor.lockphone.view.activity.MainActivity;
import com.talritor.lockphone.view.activity.PayOpenLockActivity;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.dialog.MusicThemeDialog;
import app.dialog.SelectAmountDialog;
import app.dialog.SelectDateDialog;
import app.dialog.ThemeSelectDialog;
import app.dialog.TipDialog;
import app.dialog.VipDialog;
import app.lockscreen.LockScreenOverlay;
import app.login.RawSoundPlayer;
import server.StubServer;

/** The lock settings screen, opened from the Home page's settings button, and what the lock screen reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The Robolectric application. App-op and task shadows set through its system services are the
     * ones the settings code and LockScreenOverlay later query.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Set by openSettings and used by closeSettings. It stays null in tests that never open
     * settings, so those must not call closeSettings.
     */
    private ActivityController<SettingOverallActivity> settings;

    @Before
    public void setUp() throws Exception {
        // Runs before every test and is paired with StubServer.stop in tearDown, so no test
        // inherits another's server.
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // overlayShown and the overlay binding are static, so a test that ends with the lock
        // screen up would leave it shown for the next test. Unlocking is skipped when nothing is
        // shown.
        if (LockScreenOverlay.overlayShown) LockScreenOverlay.unlockScreen(ctx);
        StubServer.stop();
    }

    /**
     * Goes through MainActivity's settings button instead of building SettingOverallActivity
     * directly, so every caller also checks that the button starts the settings screen.
     */
    private SettingOverallActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during MainActivity's setup run before the click, so the button's
        // listener is in place.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_main_setting).performClick();
        // Consumes the recorded start. It is null if the click started nothing, and the next line
        // then fails with a NullPointerException.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingOverallActivity.class.getName(), started.getComponent().getClassName());
        // Building from the started intent hands over any extras MainActivity put on it, as a real
        // launch would.
        settings = Robolectric.buildActivity(SettingOverallActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        return settings.get();
    }

    private void closeSettings() {
        // Runs the remaining lifecycle in the order Android uses. Assertions placed after this
        // call see whatever the activity wrote while pausing, stopping or being destroyed.
        settings.pause().stop().destroy();
    }

    /** The lock screen as LockScreenOverlay builds it, once overlay and usage access are granted. */
    private WindowLockScreenBinding showOverlay() {
        // Both the overlay permission and the usage-stats app op are granted before showing.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(ctx.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_ALLOWED);
        LockScreenOverlay.showLockScreen(ctx, 60_000L, 1);
        ShadowLooper.idleMainLooper();
        // Fails here, rather than on a null binding later, if showLockScreen declined to show.
        assertTrue(LockScreenOverlay.overlayShown);
        // Static binding of the overlay just shown, used by tests to read its views.
        return LockScreenOverlay.binding;
    }

    private static void clickRow(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout, so without measure and layout
        // findViewHolderForAdapterPosition returns null. The 20000 px height leaves room for every
        // row position the tests use (up to 5) to be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // A position that was not laid out gives a null holder and a NullPointerException here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs work the row's click handler posted, such as dismissing the dialog or starting
        // playback.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sets the all-files-access app op for this app's uid and package. Tests pass MODE_IGNORED to
     * deny it and MODE_ALLOWED to grant it.
     */
    private void storageAccess(int mode) {
        shadowOf(ctx.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), ctx.getPackageName(), mode);
    }

    /**
     * Writes the sign-in record straight into the stored key, with an expiry one day ahead
     * (86_400_000 ms = 24 h). Between calls only the first boolean, the VIP flag, changes.
     */
    private static void signIn(boolean vip) {
        SpUtils.INSTANCE.put("spKeyLoginBean", new LoginSaveBean(vip, false, "m1", "o1", "n", "",
                System.currentTimeMillis() + 86_400_000L));
    }

    // ---- jobs

    @Test
    public void job1_sloganIsStoredAndShownOnTheLockScreen() {
        SettingOverallActivity a = openSettings();
        // The field shows the default slogan before anything has been stored.
        assertEquals("暂别手机，专注自律", a.getBinding().etSettingStyle.getText().toString());
        a.getBinding().etSettingStyle.setText("好好学习");
        closeSettings();
        assertEquals("好好学习", SpUtils.INSTANCE.getString("spKeyLockOveralStyle", ""));
        // The overlay reads the same key into tvFullSyte.
        assertEquals("好好学习", showOverlay().tvFullSyte.getText().toString());
    }

    @Test
    public void job2_backgroundImageFromListAndFromGallery() {
        SettingOverallActivity a = openSettings();
        a.getBinding().clSettingTheme.performClick();
        ShadowLooper.idleMainLooper();
        ThemeSelectDialog dialog = a.themeDialog;
        assertTrue(dialog.isShowing());
        // Position 1 stores BgImageList02, so stored names count from 1 while positions count from
        // 0. An unlocked row both saves and closes the dialog.
        clickRow(dialog.binding.rvDialogList, 1);
        assertFalse(dialog.isShowing());
        assertEquals("BgImageList02", SpUtils.INSTANCE.getString("spKeyLockBackgroundImage", ""));

        // "local image": storage is asked for first.
        storageAccess(AppOpsManager.MODE_IGNORED);
        a.getBinding().clSettingTheme.performClick();
        // The confirm button of the theme dialog is the local-image entry, which checks storage
        // access first.
        dialog.binding.tvDialogConfirm.performClick();
        ShadowLooper.idleMainLooper();
        // With storage denied, a PermissionTopDialog banner is shown alongside a TipDialog. get()
        // throws if no banner was shown.
        Dialog top = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof app.dialog.PermissionTopDialog).findFirst().get();
        ((app.dialog.TipDialog) ShadowDialog.getLatestDialog()).binding.tvDialogCancel.performClick();
        // Cancelling the tip dialog also takes down the banner.
        assertFalse(top.isShowing());
        // With storage granted and VIP, the system gallery picker opens; it answers through its result listener.
        storageAccess(AppOpsManager.MODE_ALLOWED);
        signIn(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the picker ignores taps within 600 ms of boot
        a.getBinding().clSettingTheme.performClick();
        dialog.binding.tvDialogConfirm.performClick();
        ShadowLooper.idleMainLooper();
        // Finding the picker fragment by its tag shows that the gallery opened, not the permission
        // prompts.
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag(PictureSelectorSystemFragment.TAG));
        LocalMedia picked = new LocalMedia();
        picked.setRealPath("/sdcard/DCIM/me.jpg");
        // No real gallery exists here, so the test calls the result listener registered in
        // SelectorProviders directly with one picked item.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(picked)));
        assertEquals("/sdcard/DCIM/me.jpg", SpUtils.INSTANCE.getString("spKeyLockBackgroundImageLocal", ""));
        // The default "x" makes a missing key fail. An empty stored name shows that choosing a
        // gallery image clears the list choice.
        assertEquals("", SpUtils.INSTANCE.getString("spKeyLockBackgroundImage", "x"));
        closeSettings();
    }

    @Test
    public void job2_chosenImageIsTheLockScreens() {
        SettingOverallActivity a = openSettings();
        a.getBinding().clSettingTheme.performClick();
        ShadowLooper.idleMainLooper();
        // Position 2 corresponds to BgImageList03.
        clickRow(a.themeDialog.binding.rvDialogList, 2);
        closeSettings();
        showOverlay();
        // The overlay's image adapter marks the stored theme as selected.
        assertEquals("BgImageList03", LockScreenOverlay.imageThemeAdapter.selectedThemeName);
    }

    @Test
    public void job3_backgroundMusicIsPreviewedStoredAndPlayed() {
        SettingOverallActivity a = openSettings();
        a.getBinding().llSettingMusic.performClick();
        ShadowLooper.idleMainLooper();
        MusicThemeDialog dialog = a.musicDialog;
        assertTrue(dialog.isShowing());
        // ShadowMediaPlayer needs media info for every source or preparing fails. Each track gets
        // a 60_000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        clickRow(dialog.binding.rvDialogList, 2);
        assertEquals(2, dialog.selectedIndex);
        // Tapping a row starts a preview at once through the static RawSoundPlayer.player.
        assertTrue(RawSoundPlayer.player.isPlaying());
        dialog.binding.tvDialogConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Confirming stops the preview and clears the static player.
        assertNull(RawSoundPlayer.player);
        assertEquals("晨曦", SpUtils.INSTANCE.getString("spKeyLockBackgroundMusic", ""));
        assertEquals("晨曦", a.getBinding().tvSettingMusic.getText().toString());
        showOverlay();
        // The overlay selects the stored track's row and starts playing it again.
        assertEquals(2, LockScreenOverlay.musicThemeAdapter.selectedPosition);
        assertTrue(RawSoundPlayer.player.isPlaying());
    }

    @Test
    public void job4_switchesAndPassword() {
        // Hiding from recents acts on the app's tasks, so one shadow task is installed to observe
        // setExcludeFromRecents.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(ctx.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        SettingOverallActivity a = openSettings();
        // The start tip is on by default, so one click turns it off.
        assertTrue(a.getBinding().smLockStart.isChecked());
        a.getBinding().smLockStart.performClick();
        assertFalse(SpUtils.INSTANCE.getBoolean("spKeyLockTipStart", true));
        a.getBinding().smDown.performClick();
        // Turning the countdown switch on reveals its panel and stores true.
        assertEquals(View.VISIBLE, a.getBinding().downView.getVisibility());
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyLockTipDown", false));
        a.getBinding().smLockPassword.performClick();
        assertEquals(View.VISIBLE, a.getBinding().passwordView.getVisibility());
        a.getBinding().lockPasswordView.setText("2468");
        a.getBinding().smHideTask.performClick();
        assertTrue(shadowOf(task).isExcludedFromRecents());
        closeSettings();
        assertEquals("2468", SpUtils.INSTANCE.getString("spKeyLockOpenPassword_Content", ""));
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyTaskHide", false));
        // A fresh task and a new MainActivity show that the stored hide flag is applied again at
        // startup, not only when the switch is flipped.
        ActivityManager.AppTask next = ShadowAppTask.newInstance();
        shadowOf(ctx.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(next));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(shadowOf(next).isExcludedFromRecents());
        // With the password switch on, the overlay shows its password entry.
        assertEquals(View.VISIBLE, showOverlay().tvLockPassword.getVisibility());
    }

    @Test
    public void job5_countdownDateAndName() {
        SettingOverallActivity a = openSettings();
        a.getBinding().smDown.performClick();
        a.getBinding().downNameView.setText("考试");
        a.getBinding().downTimeView.performClick();
        ShadowLooper.idleMainLooper();
        // dateDialog is a holder whose getValue yields the dialog created by the click above.
        SelectDateDialog dialog = (SelectDateDialog) a.dateDialog.getValue();
        assertTrue(dialog.isShowing());
        // A date ten days ahead keeps the countdown in the future.
        java.util.Calendar in10 = java.util.Calendar.getInstance();
        in10.add(java.util.Calendar.DAY_OF_YEAR, 10);
        DatePicker picker = dialog.binding.dateView;
        // DatePicker months count from 0, like Calendar.MONTH, so the values pass straight
        // through.
        picker.updateDate(in10.get(java.util.Calendar.YEAR), in10.get(java.util.Calendar.MONTH), in10.get(java.util.Calendar.DAY_OF_MONTH));
        dialog.binding.tvConfirm.performClick();
        assertFalse(dialog.isShowing());
        // The field shows the date as yyyy-MM-dd, for example 2 days after the end of one month
        // becomes the next month's date in that form.
        String shown = new java.text.SimpleDateFormat("yyyy-MM-dd").format(in10.getTime());
        assertEquals(shown, a.getBinding().downTimeView.getText().toString());
        closeSettings();
        assertEquals("考试", SpUtils.INSTANCE.getString("spKeyLockTipDown_Name", ""));
        String tip = showOverlay().tvDownTip.getText().toString();
        // Only the prefix is checked because the remaining-time text depends on the current time.
        // The full tip is the failure message.
        assertTrue(tip, tip.startsWith("距离 考试 还剩"));
    }

    @Test
    public void job6_unlockAmountIsWhatPayToUnlockCharges() {
        SettingOverallActivity a = openSettings();
        // The stored default amount is 5.
        assertEquals("5元", a.getBinding().tvAmount.getText().toString());
        a.getBinding().clSettingAmount.performClick();
        ShadowLooper.idleMainLooper();
        SelectAmountDialog dialog = a.amountDialog;
        // The fifth preset is 20, per the values table in amountChoicesAndTypedAmount.
        dialog.binding.tvAmount5.performClick();
        dialog.binding.tvConfirm.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("20元", a.getBinding().tvAmount.getText().toString());
        // PayOpenLockActivity is built with no extras, so the 20 it shows can only come from the
        // stored amount.
        PayOpenLockActivity pay = Robolectric.buildActivity(PayOpenLockActivity.class).setup().get();
        assertEquals("支付金额：20元", pay.getBinding().amountDetailsView.getText().toString());
    }

    /** The drawing itself can't run here: Robolectric 4.18.1's WallpaperManager shadow needs an API 36 class. */
    @Test
    public void job7_liveWallpaperIsDeclaredAndChosenFromTheWallpaperRow() throws Exception {
        Intent bind = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(ctx.getPackageName());
        // Finds the app's wallpaper service by querying for the WallpaperService interface within
        // this package. get(0) throws if the manifest declares none.
        ServiceInfo info = ctx.getPackageManager().queryIntentServices(bind, PackageManager.GET_META_DATA).get(0).serviceInfo;
        assertEquals(LiveWallpaperService.class.getName(), info.name);
        assertEquals(Manifest.permission.BIND_WALLPAPER, info.permission);
        // The service's meta-data points at the live_wall_paper XML resource.
        assertEquals(R.xml.live_wall_paper, info.metaData.getInt(WallpaperService.SERVICE_META_DATA));
        // create() runs only onCreate, enough to hand out an engine without drawing.
        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        assertTrue(engine instanceof LiveWallpaperService.WallpaperEngine);
        assertEquals(service, ((LiveWallpaperService.WallpaperEngine) engine).getService());
        // It is chosen from the permission screen's wallpaper row: once storage is granted, the system's chooser opens on it.
        storageAccess(AppOpsManager.MODE_IGNORED);
        ActivityController<PermissionApplyActivity> c = Robolectric.buildActivity(PermissionApplyActivity.class).setup();
        PermissionApplyActivity p = c.get();
        // With storage denied, the wallpaper row first shows a TipDialog.
        p.getBinding().wallpaperView.performClick();
        ShadowLooper.idleMainLooper();
        ((TipDialog) ShadowDialog.getLatestDialog()).binding.tvDialogConfirm.performClick();
        ShadowLooper.idleMainLooper();
        // Confirming started the settings screen for a result. Its intent is kept to deliver that
        // result back.
        Intent settings = shadowOf(p).getNextStartedActivityForResult().intent;
        storageAccess(AppOpsManager.MODE_ALLOWED);
        // Access is granted before the result arrives, so the result handler sees storage allowed
        // and goes on to the chooser.
        shadowOf(p).receiveResult(settings, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(p).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        // The chooser is pointed at this app's LiveWallpaperService.
        assertEquals(new ComponentName(p, LiveWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        c.pause().stop().destroy();
    }

    // ---- rules

    @Test
    public void amountChoicesAndTypedAmount() {
        SettingOverallActivity a = openSettings();
        a.getBinding().clSettingAmount.performClick();
        ShadowLooper.idleMainLooper();
        SelectAmountDialog d = a.amountDialog;
        // tvAmount3 is the 5 preset, selected because the stored default is 5.
        assertTrue(d.binding.tvAmount3.isSelected()); // stored default 5
        View[] presets = {d.binding.tvAmount1, d.binding.tvAmount2, d.binding.tvAmount3, d.binding.tvAmount4,
                d.binding.tvAmount5, d.binding.tvAmount6, d.binding.tvAmount7};
        // Amounts the seven presets stand for, in the order of the presets array.
        int[] values = {0, 2, 5, 8, 20, 50, 100};
        for (int i = 0; i < presets.length; i++) {
            presets[i].performClick();
            assertEquals(values[i], d.amount);
            // Exactly one preset is selected after each click.
            for (int j = 0; j < presets.length; j++) assertEquals(i == j, presets[j].isSelected());
            // The details text shows only for the 0 preset.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, d.binding.tvLockDetails.getVisibility());
        }
        // 0 also clears this month's free-unlock count.
        SpUtils.INSTANCE.put("spKeyLockOpenAmountCount", 2);
        presets[0].performClick();
        d.binding.tvConfirm.performClick();
        assertEquals(0, SpUtils.INSTANCE.getInt("spKeyLockAmount", -1));
        assertEquals(0, SpUtils.INSTANCE.getInt("spKeyLockOpenAmountCount", -1));
        // A typed amount is read when confirmed; reopening shows it in the field.
        a.getBinding().clSettingAmount.performClick();
        // customAmount8 is the typed-amount option. When the stored amount is a preset, the field
        // starts empty and tvCustom stays hidden.
        d.binding.customAmount8.performClick();
        assertEquals("", d.binding.etCustomAmount.getText().toString());
        assertEquals(View.GONE, d.binding.tvCustom.getVisibility());
        d.binding.etCustomAmount.setText("30");
        d.binding.tvConfirm.performClick();
        // The typed text is read only when confirmed, so 30 is stored and shown as 30元.
        assertEquals(30, SpUtils.INSTANCE.getInt("spKeyLockAmount", -1));
        assertEquals("30元", a.getBinding().tvAmount.getText().toString());
        a.getBinding().clSettingAmount.performClick();
        // Reopening with a non-preset amount reselects the custom option and refills the field.
        assertTrue(d.binding.customAmount8.isSelected());
        assertEquals("30", d.binding.etCustomAmount.getText().toString());
    }

    @Test
    public void vipLockOnThemesAndTracks() {
        SettingOverallActivity a = openSettings();
        a.getBinding().clSettingTheme.performClick();
        ShadowLooper.idleMainLooper();
        ThemeSelectDialog themes = a.themeDialog;
        RecyclerView list = themes.binding.rvDialogList;
        // Row 3 is a locked image and the user is signed out.
        clickRow(list, 3);
        // Signed out: a locked image asks for sign-in and is not chosen.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_lock).getVisibility());
        // A locked tap while signed out opens sign-in instead of choosing.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNotEquals("BgImageList04", SpUtils.INSTANCE.getString("spKeyLockBackgroundImage", ""));
        // Signed in without VIP: the VIP offer.
        signIn(false);
        clickRow(list, 3);
        // Signed in without VIP, the same tap offers VIP and leaves the image locked in the shared
        // static list.
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertTrue(app.base.LockBackgrounds.bgImageList.get(3).isLock());
        // VIP: nothing is locked, the image unlocks for a day and is then chosen.
        signIn(true);
        // As VIP, the first tap clears the row's lock flag, and the second tap chooses the image.
        clickRow(list, 3);
        assertFalse(app.base.LockBackgrounds.bgImageList.get(3).isLock());
        clickRow(list, 3);
        assertEquals("BgImageList04", SpUtils.INSTANCE.getString("spKeyLockBackgroundImage", ""));

        // Tracks: past the first three, locked unless VIP; the first touch of a locked one still previews.
        SpUtils.INSTANCE.removeKey("spKeyLoginBean");
        // The sign-in record was removed, so the music dialog is reached while signed out.
        a.getBinding().llSettingMusic.performClick();
        ShadowLooper.idleMainLooper();
        MusicThemeDialog music = a.musicDialog;
        // Row 5 lies past the three free tracks, so a signed-out tap opens sign-in.
        clickRow(music.binding.rvDialogList, 5);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The selection stays on the first track.
        assertEquals(0, music.selectedIndex);
        // The per-track first-touch flag is stored false after its one preview, so a later locked
        // tap no longer previews.
        assertFalse(SpUtils.INSTANCE.getBoolean("spKeyLockMusicFrist悦动", true));
        signIn(true);
        // As VIP, two taps on row 5 select it, as with images.
        clickRow(music.binding.rvDialogList, 5);
        clickRow(music.binding.rvDialogList, 5);
        assertEquals(5, music.selectedIndex);
    }

    @Test
    public void passwordSetInSettingsUnlocksLockOpenActivity() {
        SettingOverallActivity a = openSettings();
        a.getBinding().smLockPassword.performClick();
        a.getBinding().lockPasswordView.setText("8080");
        closeSettings();
        // A one-element array lets the lambda record the unlock.
        boolean[] unlocked = {false};
        // The callback is static, so it is reset at the end to keep it out of other tests.
        LockOpenActivity.callback = () -> unlocked[0] = true;
        ActivityController<LockOpenActivity> c = Robolectric.buildActivity(LockOpenActivity.class).setup();
        LockOpenActivity open = c.get();
        open.getBinding().inputPasswordView.setText("123456");
        open.getBinding().tvOpenLock.performClick();
        // A wrong password shows an error toast, skips the callback and keeps the activity open.
        assertEquals("解锁密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(unlocked[0]);
        assertFalse(open.isFinishing());
        open.getBinding().inputPasswordView.setText("8080");
        open.getBinding().tvOpenLock.performClick();
        // The password stored in settings runs the callback and finishes the activity.
        assertTrue(unlocked[0]);
        assertTrue(open.isFinishing());
        LockOpenActivity.callback = null;
    }
}
