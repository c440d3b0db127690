/*
 * Robolectric tests that open MainActivity, switch to its custody page and check the weekly chart,
 * today's usage list, custody limits and the permission screen. Each test seeds state first: lock
 * records through LockStorage, usage events through ShadowUsageStatsManager, installed apps and
 * settings screens through the shadow package manager, and saved limits through SpUtils or MMKV.
 * It then clicks through dialogs and reads back stored values and started intents. The @Before
 * shifts the default time zone so the current moment reads about noon, and @After restores it.
 * openCustody sets the mainc and main fields that later pause/resume cycles and string lookups
 * use, so a test calls it before those.
 */
package com.talritor.lockphone.custody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talritor.lockphone.R;
import com.talritor.lockphone.TestSupport;
import com.talritor.lockphone.bean.AppCustodyInfoBean;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.bean.CustodyDurationBean;
import com.talritor.lockphone.databinding.ActivityPermissionApplyBinding;
import com.talritor.lockphone.databinding.FragmentCustodyBinding;
import com.talritor.lockphone.manager.use.UsePackageInfo;
import com.talritor.lockphone.manager.use.UseTimeDataManager;
import com.talritor.lockphone.services.LockLoopService;
import com.talritor.lockphone.utils.CheckDataUtil;
import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.AppUseDurationActivity;
import com.talritor.lockphone.view.activity.MainActivity;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;
import com.talritor.lockphone.view.activity.PermissionHelpActivity;
import com.talritor.lockphone.view.widget.PickerScrollView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.dialog.CustodyDurationDialog;
import app.dialog.LockTypeDialog;
import app.dialog.SelectAppDialog;
import app.dialog.SelectCustodyDurationDialog;
import app.fragment.CustodyFragment;
import app.fragment.HomeFragment;
import app.login.LockStorage;

/** The Custody page, today's app usage and the permission setup screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CustodyJobsTest {
    /**
     * The zone in force before the test, put back by restoreZone.
     */
    private TimeZone savedZone;

    /** Usage events are placed up to 1000 s before now: a zone where it is about noon keeps them after midnight. */
    @Before
    public void middayZone() {
        savedZone = TimeZone.getDefault();
        // Minute of the UTC day, 0 to 1439. For example, 18:30 UTC gives 1110.
        long minuteOfDay = System.currentTimeMillis() / 60000 % 1440;
        // Minutes to add to UTC so local time reads 12:00; with 1110 this gives -390.
        long offset = 720 - minuteOfDay;
        // Builds a custom GMT±hh:mm zone id; -390 gives GMT-06:30, and 330 would give GMT+05:30.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }


    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can call pause().resume(), which makes the custody page load its data again.
     */
    private ActivityController<MainActivity> mainc;
    private MainActivity main;

    /** Starts the app's main screen and switches to the Custody page through the bottom navigation. */
    private CustodyFragment openCustody() {
        mainc = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainc.get();
        // The click goes through the navigation listener, which sets the pager to page 1 without
        // animation.
        main.getBinding().navigationMain.findViewById(R.id.navigation_main_custody).performClick();
        ShadowLooper.idleMainLooper();
        // ViewPager2's fragment adapter tags each fragment "f" plus its item id, and the default
        // id is the position, so "f1" is page 1.
        CustodyFragment f = (CustodyFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        assertNotNull(f);
        return f;
    }

    private void grantUsageAccess() {
        usageAccess(AppOpsManager.MODE_ALLOWED);
    }

    private void usageAccess(int mode) {
        // Sets the usage-stats app op for this app's uid: MODE_ALLOWED grants it and MODE_IGNORED
        // denies it.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    /** One foreground session of pkg, from secondsAgo until secondsAgo - seconds. */
    private void used(String pkg, int secondsAgo, int seconds) {
        ShadowUsageStatsManager s = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        long now = System.currentTimeMillis();
        // For example, used("a.one", 100, 40) adds a foreground event at now minus 100 s and a
        // background event at now minus 60 s, which is 40 s of use.
        s.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg)
                .setTimeStamp(now - secondsAgo * 1000L).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
        s.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg)
                .setTimeStamp(now - (secondsAgo - seconds) * 1000L).setEventType(UsageEvents.Event.MOVE_TO_BACKGROUND).build());
    }

    /** An installed app with a launcher entry, as the system's package manager lists it. */
    private void install(String pkg, String label) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        // nonLocalizedLabel is what loadLabel returns without resources, so screens that list the
        // app show this label.
        ai.nonLocalizedLabel = label;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(app.getPackageManager()).installPackage(pi);
        // A launcher ResolveInfo makes the package appear when MAIN/LAUNCHER activities are
        // queried, which the app picker uses to list apps.
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Main";
        ri.activityInfo.applicationInfo = ai;
        ri.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ri);
    }

    /** A system settings screen the device has for this intent. */
    private void systemScreen(Intent intent) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.android.settings";
        // The action is reused as the activity name only so the resolved entry is not empty; the
        // package manager then reports a screen for this intent.
        ri.activityInfo.name = intent.getAction();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, ri);
    }

    /** Marks LockLoopService as running and forgets the services started so far. */
    private void lockServiceRunning() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, LockLoopService.class);
        // Makes the running-services list report LockLoopService, so saving a limit sends it a
        // command rather than treating it as stopped.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
        // Clearing started services means getNextStartedService afterwards returns only what the
        // next save starts.
        shadowOf(app).clearStartedServices();
    }

    private static void clickRow(RecyclerView rv, int position) {
        // Rows are bound only after measure and layout; without this,
        // findViewHolderForAdapterPosition returns null and the click throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Turns the wheel to value and lets go (a tap reports the middle entry). */
    private static void pick(PickerScrollView wheel, String value) {
        // setSelected moves the wheel to the value, and the DOWN/UP pair at (5, 5) makes it report
        // that value to its listener.
        wheel.setSelected(value);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    private static ArrayList<AppCustodyInfoBean> readCustodyApps() {
        ArrayList<AppCustodyInfoBean> list = new ArrayList<>();
        MMKV mmkv = MMKV.defaultMMKV();
        // The list is stored as a count under the name plus "size" and one JSON entry per index
        // under the name plus the index; a missing count reads as 0 and gives an empty list.
        for (int i = 0; i < mmkv.getInt("spKeyCustodyInfoListsize", 0); i++) {
            list.add(new Gson().fromJson(mmkv.getString("spKeyCustodyInfoList" + i, null), AppCustodyInfoBean.class));
        }
        return list;
    }

    private void waitForUsage(CustodyFragment f) {
        // The usage list is filled asynchronously and reaches the main looper later, so the test
        // waits until the adapter has rows.
        TestSupport.waitFor(() -> f.appAdapter.getItemCount() > 0);
    }

    @Test
    public void job1_weeklyChartAndTodayFigures() {
        // Two hours of lock time and two lock records for today.
        LockStorage.INSTANCE.addLockDuration(2 * 3600000L);
        LockStorage.INSTANCE.updateLockCount(System.currentTimeMillis());
        LockStorage.INSTANCE.updateLockCount(System.currentTimeMillis());
        FragmentCustodyBinding b = openCustody().getBinding();
        assertEquals(View.VISIBLE, b.lineChart.getVisibility());
        assertEquals(View.GONE, b.tvDurationNull.getVisibility());
        // Today's weekday index is the chart's x value for today.
        int today = DateUtil.getCurrentDateWeekInt();
        assertEquals("本周", b.lineChart.getData().getDataSetByIndex(1).getLabel());
        // Data set 1 is this week and data set 0 is last week; today's point on this week holds
        // 7,200,000 ms.
        assertEquals(7200000f, b.lineChart.getData().getDataSetByIndex(1).getEntryForIndex(today).getY(), 0f);
        assertEquals(0f, b.lineChart.getData().getDataSetByIndex(0).getEntryForIndex(today).getY(), 0f);
        assertEquals("周日", b.lineChart.getXAxis().getValueFormatter().getAxisLabel(0f, b.lineChart.getXAxis()));
        // The value formatter turns 7,200,000 ms into 2 hours and 0 minutes, built from the app's
        // unit strings.
        assertEquals("2" + main.getString(R.string.hours) + "0" + main.getString(R.string.minutes),
                b.lineChart.getData().getDataSetByIndex(1).getValueFormatter().getFormattedValue(7200000f));
        assertEquals(DateUtil.getStringFromLong(7200000L), b.tvLockDuration.getText().toString());
        // Two lock records give a count starting with 2, and one day of locking gives a continuity
        // starting with 1.
        assertTrue(b.tvLockNumber.getText().toString().startsWith("2"));
        assertTrue(b.tvLockContinuity.getText().toString().startsWith("1"));
    }

    @Test
    public void job4_todaysUsageTopThreeAllAndPermissionLink() {
        // Usage access is denied first, so the usage query returns nothing.
        usageAccess(AppOpsManager.MODE_IGNORED);
        CustodyFragment f = openCustody();
        // Without usage access the list stays empty and its empty view leads to the permission screen.
        ShadowLooper.idleMainLooper();
        View empty = f.getDateAdapter().getStateView();
        assertNotNull(empty);
        // With the list empty, its state view is showing, and clicking it starts the permission
        // screen.
        empty.performClick();
        assertEquals(PermissionApplyActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        grantUsageAccess();
        // Four sessions of 40, 30, 20 and 5 s.
        used("a.one", 100, 40);
        used("a.two", 60, 30);
        used("a.three", 30, 20);
        used("a.four", 10, 5);
        // Pausing and resuming reloads the usage data now that access is granted.
        mainc.pause().resume();
        waitForUsage(f);
        // The page keeps only three apps, longest first, so a.one with 40 s leads and a.four is
        // left out.
        assertEquals(3, f.getDateAdapter().getItems().size());
        assertEquals("a.one", ((UsePackageInfo) f.getDateAdapter().getItems().get(0)).getmPackageName());
        f.getBinding().tvUseAll.performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(AppUseDurationActivity.class.getName(), all.getComponent().getClassName());
        AppUseDurationActivity use = Robolectric.buildActivity(AppUseDurationActivity.class, all).setup().get();
        TestSupport.waitFor(() -> use.adapter.getItems().size() == 4);
        // The full list shows all four apps, and its total is 40 + 30 + 20 + 5 = 95.
        assertEquals(95, use.adapter.totalTime);
        // Coming back shows the same three, not three more.
        Object before = f.getUseAppList();
        // The old list object is kept so the wait below can tell that a reload has finished; the
        // count must still be three, not three added to the earlier three.
        mainc.pause().resume();
        TestSupport.waitFor(() -> f.getUseAppList() != before);
        assertEquals(3, f.getDateAdapter().getItems().size());
    }

    @Test
    public void job2_perAppLimitFromAddTile() {
        grantUsageAccess();
        used("com.video", 60, 30);
        install("com.video", "Video");
        CustodyFragment f = openCustody();
        waitForUsage(f);
        lockServiceRunning();
        RecyclerView grid = f.getBinding().rvCustodyList;
        // With no saved apps, the grid holds only the add tile.
        assertEquals(1, grid.getAdapter().getItemCount());
        clickRow(grid, 0);
        SelectAppDialog picker = f.appPickerDialog;
        assertTrue(picker.isShowing());
        TestSupport.waitFor(() -> picker.appAdapter.getItemCount() == 1);
        // Choosing the listed app closes the picker and opens the per-app limit dialog titled with
        // the app's label.
        clickRow(picker.binding.rvDialogList, 0);
        assertFalse(picker.isShowing());
        SelectCustodyDurationDialog limit = (SelectCustodyDurationDialog) ShadowDialog.getLatestDialog();
        assertEquals("Video", limit.binding.tvDialogTitle.getText().toString());
        // Only the minute wheel is turned; the saved hour of 2 is the hour wheel's untouched
        // value.
        pick(limit.binding.pickerMinuteView, "45");
        limit.binding.tvDialogConfirm.performClick();
        ArrayList<AppCustodyInfoBean> saved = readCustodyApps();
        assertEquals(1, saved.size());
        assertEquals("com.video", saved.get(0).getPkgName());
        assertEquals(2, saved.get(0).getHour());
        assertEquals(45, saved.get(0).getMinute());
        // The save starts LockLoopService with intent type 4.
        assertEquals(4, shadowOf(app).getNextStartedService().getIntExtra("talritor.lockphone_intentType", -1));
        // The grid now holds the saved app plus the add tile.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2);

        // Position 0 is now the saved app, so the click opens its limit dialog, and clear removes
        // the app from storage and from the grid.
        clickRow(grid, 0);
        SelectCustodyDurationDialog edit = (SelectCustodyDurationDialog) ShadowDialog.getLatestDialog();
        edit.binding.tvDialogClear.performClick();
        assertEquals(0, readCustodyApps().size());
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 1);
    }

    @Test
    public void job3_overallDailyCustodyDuration() {
        grantUsageAccess();
        used("com.video", 60, 30);
        CustodyFragment f = openCustody();
        waitForUsage(f);
        lockServiceRunning();
        f.getBinding().tvCustodySetting.performClick();
        CustodyDurationDialog d = (CustodyDurationDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // One hour and thirty minutes is 5,400,000 ms, checked after the save.
        pick(d.binding.pickerHourView, "1");
        pick(d.binding.pickerMinuteView, "30");
        // Clicking these rows turns on the white-list and change flags that are stored with the
        // duration.
        d.binding.llDialogWhite.performClick();
        d.binding.llDialogChange.performClick();
        d.binding.tvDialogSave.performClick();
        assertFalse(d.isShowing());
        CustodyDurationBean bean = new Gson().fromJson(SpUtils.INSTANCE.getString("spKeyCustodyInfo", ""), CustodyDurationBean.class);
        assertEquals(5400000L, bean.getCustodyDuration());
        assertTrue(bean.isContainWhite());
        assertTrue(bean.isChange());
        // The save starts LockLoopService with intent type 3.
        assertEquals(3, shadowOf(app).getNextStartedService().getIntExtra("talritor.lockphone_intentType", -1));
        String time = DateUtil.getStringFromLong(5400000L);
        // The page title ends with the formatted duration once the page has refreshed.
        TestSupport.waitFor(() -> f.getBinding().tvCustodyTitle.getText().toString().endsWith(time));

        f.getBinding().tvCustodySetting.performClick();
        CustodyDurationDialog again = (CustodyDurationDialog) ShadowDialog.getLatestDialog();
        // Reopening the dialog shows the saved white-list flag, and clear stores an empty string
        // in place of the JSON.
        assertTrue(again.binding.cbDialogWhite.isSelected());
        again.binding.tvDialogClear.performClick();
        assertEquals("", SpUtils.INSTANCE.getString("spKeyCustodyInfo", ""));
        TestSupport.waitFor(() -> !f.getBinding().tvCustodyTitle.getText().toString().endsWith(time));
    }

    @Test
    public void job5_permissionScreenRowsAskAndRefresh() {
        usageAccess(AppOpsManager.MODE_IGNORED);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Finds the lock page's fragment among the pager's fragments by type, not by tag.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof HomeFragment).findFirst().get();
        // While usage access is denied, the white-list icon sends the user to the permission
        // screen.
        home.requireBinding().ivMainWhite.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionApplyActivity.class.getName(), open.getComponent().getClassName());
        // A lock editor asks for the missing permissions first.
        home.requireBinding().ivHomeAdd.performClick();
        ((LockTypeDialog) ShadowDialog.getLatestDialog()).binding.dialogOnekey.performClick();
        // The lock-type dialog's one-key option also starts the permission screen, recorded on the
        // application rather than on the activity.
        assertEquals(PermissionApplyActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ActivityController<PermissionApplyActivity> c = Robolectric.buildActivity(PermissionApplyActivity.class, open).setup();
        PermissionApplyActivity a = c.get();
        ActivityPermissionApplyBinding b = a.getBinding();
        Uri pkg = Uri.parse("package:" + app.getPackageName());
        // Registers system screens for these two intents so the rows have something to start.
        systemScreen(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg));
        systemScreen(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, pkg));
        // Nothing is granted yet, so no row is marked selected.
        assertFalse(b.floatView.isSelected());
        assertFalse(b.useView.isSelected());
        assertFalse(b.cellView.isSelected());
        b.floatView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(a).getNextStartedActivity().getAction());
        b.useView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        b.cellView.performClick();
        // The battery row starts the ignore-battery-optimizations request even though no screen
        // was registered for it.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(a).getNextStartedActivity().getAction());

        // The user grants them in the system screens and comes back.
        ShadowSettings.setCanDrawOverlays(true);
        // Overlay permission, usage access and battery exemption are all granted before the resume
        // below, which re-reads them.
        grantUsageAccess();
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        c.pause().resume();
        assertTrue(b.floatView.isSelected());
        assertTrue(b.useView.isSelected());
        assertTrue(b.cellView.isSelected());
        b.useView.performClick();
        // A row that is already granted opens a dialog saying so instead of a settings screen.
        assertTrue(a.getAlreadyGrantedDialog().isShowing());

        // With this manufacturer set, the self-start help's button opens that vendor's security
        // center package.
        ShadowBuild.setManufacturer("Xiaomi");
        b.selfView.performClick();
        a.usageHelper.getValue().binding.tvKonw.performClick();
        assertEquals("com.miui.securitycenter", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());
        b.abnormalExitView.performClick();
        // The overlay help is reached through its lazy delegate field, and its dialog is showing
        // after the abnormal-exit row is clicked.
        assertTrue(a.overlayHelper$delegate.getValue().isShowing());
        b.layout.tvToolbarRight.performClick();
        // The toolbar's right text opens the permission help screen.
        assertEquals(PermissionHelpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rule_custodyDurationMinimumAndTwentyMinuteChangeLock() {
        grantUsageAccess();
        // One session of 900 s, which is 15 minutes of use today.
        used("com.video", 1000, 900);
        CustodyFragment f = openCustody();
        waitForUsage(f);
        f.getBinding().tvCustodySetting.performClick();
        CustodyDurationDialog d = (CustodyDurationDialog) ShadowDialog.getLatestDialog();
        pick(d.binding.pickerHourView, "0");
        pick(d.binding.pickerMinuteView, "20");
        // Twenty minutes is below the 30-minute minimum: a toast is shown, the dialog stays open
        // and nothing is stored.
        d.binding.tvDialogSave.performClick();
        assertEquals("禁止设置为30分钟内", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertEquals("", SpUtils.INSTANCE.getString("spKeyCustodyInfo", ""));

        pick(d.binding.pickerMinuteView, "30");
        d.binding.llDialogChange.performClick();
        // Thirty minutes with the change flag is accepted and closes the dialog.
        d.binding.tvDialogSave.performClick();
        assertFalse(d.isShowing());
        // 15 of the 30 minutes are used: half gone, and the last 20 minutes have begun.
        TestSupport.waitFor(() -> f.getChangeLocked());
        // 15 of 30 minutes used gives 50%; the 15 minutes left are under 20, so changes are
        // locked.
        assertEquals("50%", f.getBinding().tvCustodyProgress.getText().toString());
        f.getBinding().tvCustodySetting.performClick();
        // While locked, the settings click shows a toast and opens no new dialog, so the latest
        // dialog is still d.
        assertEquals(main.getString(2131755251), ShadowToast.getTextOfLatestToast());
        assertEquals(d, ShadowDialog.getLatestDialog());

        // 60 minutes with the same flag leave 45: changes are allowed again.
        SpUtils.INSTANCE.put("spKeyCustodyInfo", new Gson().toJson(new CustodyDurationBean(3600000L, false, true)));
        // Reloading recomputes the lock state from the new saved duration, so the settings click
        // opens a new dialog again.
        f.reloadUsageData();
        TestSupport.waitFor(() -> !f.getChangeLocked());
        f.getBinding().tvCustodySetting.performClick();
        assertTrue(ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rule_atMostFiveCustodyApps() {
        grantUsageAccess();
        used("com.video", 60, 30);
        ArrayList<AppCustodyInfoBean> five = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Each bean is a label, a package, an hour of 1 and a minute of 0.
            five.add(new AppCustodyInfoBean("App" + i, "com.app" + i, 1, 0));
        }
        SpUtils.INSTANCE.setArray("spKeyCustodyInfoList", five);
        CustodyFragment f = openCustody();
        waitForUsage(f);
        RecyclerView grid = f.getBinding().rvCustodyList;
        // Five saved apps plus the add tile make six rows, and the tile is at position 5.
        assertEquals(6, grid.getAdapter().getItemCount());
        clickRow(grid, 5);
        // At five apps the add tile shows a toast, and the app picker is never created.
        assertEquals(main.getString(R.string.string_custody_5), ShadowToast.getTextOfLatestToast());
        assertNull(f.appPickerDialog);
    }

    @Test
    public void rule_usageTotals() {
        grantUsageAccess();
        // In front since before midnight, left 100 s ago: counted from midnight.
        ShadowUsageStatsManager s = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // a.night has only a background event, 100 s ago, so its time runs from midnight to then;
        // the noon zone keeps midnight about 12 hours back, before every event.
        long now = System.currentTimeMillis();
        s.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("a.night")
                .setTimeStamp(now - 100000).setEventType(UsageEvents.Event.MOVE_TO_BACKGROUND).build());
        used("a.one", 90, 60);
        // Two a.one sessions of 60 s and 10 s give 70,000 ms.
        used("a.one", 20, 10);
        // Still in front: counted up to now.
        s.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("a.front")
                .setTimeStamp(now - 5000).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);

        // a.front has only a foreground event 5 s ago, so its time runs up to now, somewhere
        // between 5,000 ms and the check's 60,000 ms bound.
        ArrayList<UsePackageInfo> list = UseTimeDataManager.getInstance(app).initData();
        assertEquals(3, list.size());
        // The list has three entries, a.night first, a.one second to last and a.front last.
        assertEquals("a.night", list.get(0).getmPackageName());
        assertEquals(now - 100000 - midnight.getTimeInMillis(), list.get(0).getmUsedTime());
        assertEquals(70000, list.get(list.size() - 2).getmUsedTime());
        long front = list.get(list.size() - 1).getmUsedTime();
        assertTrue(front >= 5000 && front < 60000);

        // White-listed apps count only when the custody duration says so.
        ArrayList<AppInfoBean> white = new ArrayList<>();
        white.add(new AppInfoBean("One", "a.one", false));
        // Only a.one is on the white list.
        SpUtils.INSTANCE.setArray("spKeyApplist", white);
        long all = list.get(0).getmUsedTime() + 70000 + front;
        // With true the white-listed a.one is counted; with false its 70,000 ms are left out.
        assertEquals(all, CheckDataUtil.INSTANCE.getUseTotalTime(list, true));
        assertEquals(all - 70000, CheckDataUtil.INSTANCE.getUseTotalTime(list, false));
    }

    @Test
    public void rule_chartWeekSplit() {
        CustodyFragment f = openCustody();
        FragmentCustodyBinding b = f.getBinding();
        // With no lock records, the empty-duration text shows instead of the chart.
        assertEquals(View.VISIBLE, b.tvDurationNull.getVisibility());
        assertEquals(View.GONE, b.lineChart.getVisibility());

        int today = DateUtil.getCurrentDateWeekInt();
        // One hour of lock time, recorded today.
        LockStorage.INSTANCE.addLockDuration(3600000L);
        mainc.pause().resume();
        assertEquals(View.VISIBLE, b.lineChart.getVisibility());
        assertEquals(3600000f, b.lineChart.getData().getDataSetByIndex(1).getEntryForIndex(today).getY(), 0f);
        assertEquals(0f, b.lineChart.getData().getDataSetByIndex(0).getEntryForIndex(today).getY(), 0f);

        // The last lock was recorded last week: that week is last week now, and this week is empty.
        SpUtils.INSTANCE.put("spKeyLockLastRecordDuration", System.currentTimeMillis() - 7 * 86400000L);
        assertEquals(DateUtil.getLockRecordDuration(0L), LockStorage.INSTANCE.getTodayDurationText());
        mainc.pause().resume();
        assertEquals(0f, b.lineChart.getData().getDataSetByIndex(1).getEntryForIndex(today).getY(), 0f);
        // After the reload, today's point is 0 for this week and 3,600,000 for last week.
        assertEquals(3600000f, b.lineChart.getData().getDataSetByIndex(0).getEntryForIndex(today).getY(), 0f);
        assertEquals(DateUtil.getStringFromLong(0L), b.tvLockDuration.getText().toString());

        // Recorded two weeks ago: no week holds it.
        LockStorage.INSTANCE.addLockDuration(3600000L);
        // A record 15 days old falls in neither week, so the chart hides again and the empty text
        // shows.
        SpUtils.INSTANCE.put("spKeyLockLastRecordDuration", System.currentTimeMillis() - 15 * 86400000L);
        mainc.pause().resume();
        assertEquals(View.VISIBLE, b.tvDurationNull.getVisibility());
    }
}
