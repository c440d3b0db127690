/*
 * Robolectric tests of the lock screen overlay, LockLoopService and its receiver, the timed,
 * tomato and daily-limit checks, and the lock history. setUp clears the overlay's static fields
 * and, through reflection, the singleton instances of LockGuard, LockTaskManager, CustodyChecker,
 * FloatWindowManager and UseTimeDataManager, so each test builds them against its own application.
 * Tests seed MMKV keys directly (white list, custody limits, records, unlock counts) and add usage
 * events with foreground(). They then start a lock either from the Home page or by calling the
 * service and managers. Work posted from background threads is awaited with polled(),
 * waitExecutor() or TestSupport.waitFor() before state is checked.
 */
package com.talritor.lockphone.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talritor.lockphone.TestSupport;
import com.talritor.lockphone.bean.AppCustodyInfoBean;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.bean.CustodyDurationBean;
import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.bean.LockScreenRecordBean;
import com.talritor.lockphone.databinding.ActivityLockRecordBinding;
import com.talritor.lockphone.databinding.DialogTipMsgBinding;
import com.talritor.lockphone.databinding.FragmentMyBinding;
import com.talritor.lockphone.databinding.ItemLockBinding;
import com.talritor.lockphone.databinding.ItemLockRecordBinding;
import com.talritor.lockphone.databinding.WindowLockScreenBinding;
import com.talritor.lockphone.services.LockLoopReceiver;
import com.talritor.lockphone.services.LockLoopService;
import com.talritor.lockphone.utils.SingletonHolder;
import com.talritor.lockphone.view.activity.LockOpenActivity;
import com.talritor.lockphone.view.activity.LockRecordActivity;
import com.talritor.lockphone.view.activity.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialog.CenteredDialog;
import app.dialog.WarmTipDialog;
import app.fragment.LockOneKeyFragment;
import app.fragment.LockTomatoFragment;
import app.fragment.MyFragment;
import app.lockscreen.FloatWindowManager;
import app.lockscreen.LockScreenOverlay;
import app.login.LockGuard;
import app.login.CustodyChecker;
import app.login.LockTaskManager;
import app.login.LockStorage;

/** The lock overlay, its service and loops, the ways a lock ends and the lock records. */
@RunWith(RobolectricTestRunner.class)
public class LockJobsTest {
    /**
     * Package placed on the white list by the tests that need one app allowed during a lock.
     */
    private static final String WHITE = "com.example.white";
    private Application app;
    private MMKV mmkv;
    /**
     * Kept so job 3 can hand the activity a new intent through newIntent().
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The default MMKV instance is the store the app reads, so values written here reach the
        // code under test.
        mmkv = MMKV.defaultMMKV();
        // The overlay and the lock singletons are process-wide; each test runs in a fresh application.
        LockScreenOverlay.overlayShown = false;
        LockScreenOverlay.overlayView = null;
        LockScreenOverlay.lockRecord = null;
        LockScreenOverlay.windowManager = null;
        // The "instance" field is looked up on SingletonHolder and set to null on each holder
        // below, so the next getInstance creates a fresh object.
        Field f = SingletonHolder.class.getDeclaredField("instance");
        f.setAccessible(true);
        for (Object h : new Object[]{LockGuard.Companion.getHolder(), LockTaskManager.Companion, CustodyChecker.Companion}) {
            f.set(h, null);
        }
        // The per-app float window is tracked through this static; clearing it lets job 7 wait for
        // a new one to appear.
        FloatWindowManager.instance = null;
        // UseTimeDataManager keeps its own static instance, which is cleared the same way.
        Field u = com.talritor.lockphone.manager.use.UseTimeDataManager.class.getDeclaredField("instance");
        u.setAccessible(true);
        u.set(null, null);
        // The tip dialog is turned off so a row's Start locks at once.
        mmkv.encode("spKeyLockTipStart", false);
    }

    // ---------- helpers ----------

    private <T extends Fragment> T page(Class<T> c) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    private void launch() {
        // The controller is kept along with the activity so a later intent can be delivered to the
        // same MainActivity.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        // The idle lets MainActivity finish the work it posts on launch, such as starting the
        // service.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Home tab, one-key page, Start with the wheels' default of one minute. */
    private WindowLockScreenBinding startOneKey() {
        // MainActivity is launched only once per test, so later calls in the same test reuse it
        // and its queues.
        if (main == null) launch();
        // Nothing moves the one-key wheels here, so the lock uses their starting value of one
        // minute.
        page(LockOneKeyFragment.class).requireBinding().tvStartLock.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(LockScreenOverlay.overlayShown);
        // The overlay's binding is static, so each call returns the binding of the lock just
        // shown.
        return LockScreenOverlay.binding;
    }

    private static List<View> rows(RecyclerView rv) {
        // RecyclerView binds its rows only after measure and layout, so both are forced at a fixed
        // screen size; only the attached children are returned.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<View> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) list.add(rv.getChildAt(i));
        return list;
    }

    private void whiteList(String... pkgs) {
        // Writes the white list in the app's indexed form: a count under spKeyApplistsize and each
        // entry as Gson JSON under spKeyApplist0, spKeyApplist1 and so on.
        mmkv.encode("spKeyApplistsize", pkgs.length);
        for (int i = 0; i < pkgs.length; i++) {
            mmkv.encode("spKeyApplist" + i, new Gson().toJson(new AppInfoBean(pkgs[i], pkgs[i], false)));
        }
    }

    /**
     * Records a MOVE_TO_FOREGROUND usage event for the package at the given time, so usage queries
     * see that package come to the front then.
     */
    private static void foreground(String pkg, long at) {
        UsageStatsManager usm = (UsageStatsManager) RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usm).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg)
                .setTimeStamp(at).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
    }

    private List<LockScreenRecordBean> records() {
        List<LockScreenRecordBean> list = new ArrayList<>();
        // Records are stored as a count plus one JSON string per index, and index order is save
        // order, which is why records().get(1) is the second lock to end.
        for (int i = 0; i < mmkv.getInt("spKeyLockRecordListsize", 0); i++) {
            list.add(new Gson().fromJson(mmkv.getString("spKeyLockRecordList" + i, null), LockScreenRecordBean.class));
        }
        return list;
    }

    private Intent started(java.util.function.Predicate<Intent> wanted) {
        Intent i;
        // Drains the started-activity queue until a match is found; the intents skipped on the way
        // are lost to later calls.
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            if (wanted.test(i)) return i;
        }
        throw new AssertionError("not started");
    }

    private Intent startedActivity(Class<?> c) {
        // The null check skips intents that carry only an action or a category.
        return started(i -> i.getComponent() != null && c.getName().equals(i.getComponent().getClassName()));
    }

    private void serviceRunning(boolean running) {
        // An empty list makes the running-service check fail, which is what the receiver tests
        // need.
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        if (running) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, LockLoopService.class);
            list.add(info);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
    }

    /** Lets the foreground monitor poll (every 100 ms) until the condition holds. */
    private static void polled(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The monitor runs on its own thread, so each round advances the main looper by 100 ms and
        // also sleeps 20 ms of real time; 50 rounds give it about one second of real time.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static long lockedMillis() {
        // 0 when no lock length has been stored; otherwise the lock length in milliseconds.
        return MMKV.defaultMMKV().decodeLong("spKeyLockCountTime", 0L);
    }

    // ---------- jobs ----------

    /** Job 1: Home's Start shows the overlay with countdown, slogan, date tip, white-list grid and unlock options. */
    @Test
    public void job1_oneKeyStartShowsOverlay() {
        whiteList(WHITE);
        // The countdown tip is switched on for a named date about 3 days and 1 hour away: 3 x
        // 86,400,000 + 3,600,000 = 262,800,000 ms.
        mmkv.encode("spKeyLockTipDown", true);
        mmkv.encode("spKeyLockTipDown_Name", "exam");
        mmkv.encode("spKeyLockTipDown_Time", System.currentTimeMillis() + 3 * 86_400_000L + 3_600_000L);
        WindowLockScreenBinding b = startOneKey();
        // One minute from the unmoved wheels is 60,000 ms.
        assertEquals(60_000L, lockedMillis());
        assertEquals("一键锁机", LockScreenOverlay.lockRecord.getLockName());
        assertEquals("暂别手机，专注自律", b.tvFullSyte.getText().toString());
        assertTrue(b.tvDownTip.getText().toString().startsWith("距离 exam 还剩"));
        // The overlay's app grid holds the single white-listed package.
        assertEquals(1, LockScreenOverlay.appWhiteAdapter.getItemCount());
        // Half of the one-minute lock has passed and the overlay is still up.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(LockScreenOverlay.overlayShown);
        // The back button reveals the unlock options, including the monthly free-unlock counter at
        // 0 of 3.
        b.ivScreenBack.performClick();
        assertEquals(View.VISIBLE, b.llLockOpen.getVisibility());
        assertEquals(View.VISIBLE, b.tvLockOpen.getVisibility());
        assertEquals("每月3次0元解锁 0/3", b.tvLockOpenCount.getText().toString());
    }

    /** Job 2: a white-listed app opened from the grid passes; another app brings the overlay back; Home brings the app forward. */
    @Test
    public void job2_whiteListedAppPassesOtherAppRelocks() throws Exception {
        whiteList(WHITE);
        // Registers a launcher entry for the white-listed package, so clicking its grid row can
        // resolve and start it.
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = WHITE;
        ri.activityInfo.name = WHITE + ".Main";
        ri.activityInfo.applicationInfo = new ApplicationInfo();
        ri.activityInfo.applicationInfo.packageName = WHITE;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(WHITE);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, ri);
        WindowLockScreenBinding b = startOneKey();
        Thread.sleep(300);   // the monitor's first pass runs on its own thread
        b.ivScreenApp.performClick();
        rows(b.rvScreenApp).get(0).performClick();
        // Other intents started during the lock are skipped until one aimed at the white-listed
        // package is found.
        started(i -> i.getComponent() != null && WHITE.equals(i.getComponent().getPackageName()));
        // Bringing the white-listed app to the front, dated one second back, is expected to hide
        // the overlay.
        foreground(WHITE, System.currentTimeMillis() - 1000);
        polled(() -> !LockScreenOverlay.overlayShown);
        Thread.sleep(50);
        // Another package now coming to the front is expected to bring the overlay back.
        foreground("com.example.other", System.currentTimeMillis());
        polled(() -> LockScreenOverlay.overlayShown);
        // The returning overlay resumes the same one-key lock with the time still left, which is
        // under the full minute.
        assertTrue(lockedMillis() > 0 && lockedMillis() < 60_000L);
        assertEquals("一键锁机", LockScreenOverlay.lockRecord.getLockName());
        // Activities started so far are cleared, so the search below finds only the one caused by
        // the broadcast.
        shadowOf(app).clearNextStartedActivities();
        // ACTION_CLOSE_SYSTEM_DIALOGS is the broadcast the system sends when Home is pressed; the
        // overlay answers it by starting MainActivity.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        ShadowLooper.idleMainLooper();
        startedActivity(MainActivity.class);
    }

    /** Job 3: the lock ends by countdown, free unlock, password and the hidden taps; endings are recorded by type (the hidden taps' not); MainActivity shows CenteredDialog. */
    @Test
    public void job3_lockEndsAndIsRecorded() throws Exception {
        startOneKey();
        // 61 s passes the one-minute countdown, so the lock ends by itself.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertFalse(LockScreenOverlay.overlayShown);
        Intent back = startedActivity(MainActivity.class);
        // The intent back to MainActivity carries the string "Intent_DATA" under the key of the
        // same name.
        assertEquals("Intent_DATA", back.getStringExtra("Intent_DATA"));
        // Delivering that intent to the existing MainActivity makes it show a CenteredDialog.
        mainController.newIntent(back);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CenteredDialog);
        assertEquals(1, records().size());
        // An ending by countdown is recorded as type 1, a free unlock as type 3 and a password
        // unlock as type 4.
        assertEquals(Integer.valueOf(1), records().get(0).getLogoutType());
        assertEquals(60_000L, records().get(0).getLockDuration());
        // Today's total text is the app's own formatting of the single 60,000 ms lock.
        assertEquals(com.talritor.lockphone.utils.DateUtil.getLockRecordDuration(60_000L), LockStorage.INSTANCE.getTodayDurationText());

        WindowLockScreenBinding b = startOneKey();
        b.ivScreenBack.performClick();
        b.tvLockOpen.performClick();
        assertFalse(LockScreenOverlay.overlayShown);
        assertEquals(Integer.valueOf(3), records().get(1).getLogoutType());
        // The free unlock raises the monthly free-unlock counter to 1.
        assertEquals(1, mmkv.getInt("spKeyLockOpenAmountCount", 0));

        // The password option is enabled with a stored password of "1234".
        mmkv.encode("spKeyLockOpenPassword", true);
        mmkv.encode("spKeyLockOpenPassword_Content", "1234");
        b = startOneKey();
        b.ivScreenBack.performClick();
        assertEquals(View.VISIBLE, b.tvLockPassword.getVisibility());
        b.tvLockPassword.performClick();
        LockOpenActivity open = Robolectric.buildActivity(LockOpenActivity.class, startedActivity(LockOpenActivity.class)).setup().get();
        open.getBinding().inputPasswordView.setText("0000");
        // A wrong password leaves the lock in place.
        open.getBinding().tvOpenLock.performClick();
        assertTrue(LockScreenOverlay.overlayShown);
        open.getBinding().inputPasswordView.setText("1234");
        open.getBinding().tvOpenLock.performClick();
        assertFalse(LockScreenOverlay.overlayShown);
        assertEquals(Integer.valueOf(4), records().get(2).getLogoutType());

        // spKeyBooleanClick enables the hidden taps, which appear once the light tab is open.
        mmkv.encode("spKeyBooleanClick", true);
        b = startOneKey();
        b.ivScreenLight.performClick();
        // Ten taps keep the lock, and the eleventh ends it.
        for (int i = 0; i < 10; i++) b.tvFullLight.performClick();
        assertTrue(LockScreenOverlay.overlayShown);
        b.tvFullLight.performClick();
        assertFalse(LockScreenOverlay.overlayShown);
    }

    /** Job 4: overlay tabs: music, background image, removing an allowed app for this lock, keeping the screen on. */
    @Test
    public void job4_overlayTabs() {
        whiteList(WHITE, "com.example.map");
        WindowLockScreenBinding b = startOneKey();
        b.ivScreenMusice.performClick();
        assertSame(LockScreenOverlay.musicThemeAdapter, b.rvScreenApp.getAdapter());
        // The second music row stores its name under spKeyLockBackgroundMusic.
        rows(b.rvScreenApp).get(1).performClick();
        assertEquals("舒缓", mmkv.getString("spKeyLockBackgroundMusic", null));
        b.ivScreenBackground.performClick();
        assertSame(LockScreenOverlay.imageThemeAdapter, b.rvScreenApp.getAdapter());
        // Picking the second background row stores an image value.
        rows(b.rvScreenApp).get(1).performClick();
        assertNotNull(mmkv.getString("spKeyLockBackgroundImage", null));
        b.ivScreenApp.performClick();
        // A long press on the first app row asks, through a WarmTipDialog, whether to remove that
        // app.
        rows(b.rvScreenApp).get(0).performLongClick();
        WarmTipDialog tip = (WarmTipDialog) ShadowDialog.getLatestDialog();
        ((DialogTipMsgBinding) tip.binding).tvDialogConfirm.performClick();
        // Removing the app shrinks this lock's grid and LockGuard's allowed set, while the stored
        // white list still holds both packages.
        assertEquals(1, LockScreenOverlay.appWhiteAdapter.getItemCount());
        LockGuard guard = (LockGuard) LockGuard.Companion.getHolder().getInstance(app);
        assertFalse(guard.isPackageExempt(WHITE));
        assertTrue(guard.isPackageExempt("com.example.map"));
        assertEquals(2, mmkv.getInt("spKeyApplistsize", 0));
        b.ivScreenLight.performClick();
        // The light tab keeps the screen on and shows the hidden tap area.
        assertTrue(b.ivScreenLight.getKeepScreenOn());
        assertEquals(View.VISIBLE, b.tvFullLight.getVisibility());
    }

    /** Job 5: the service started by MainActivity shows today's lock time; a restart mid-lock shows the rest; the receiver restarts it. */
    @Test
    public void job5_serviceNotificationRestartAndReceiver() {
        launch();
        // A lock is shown and ended first, so a record from it exists before the service restarts.
        LockScreenOverlay.showLockScreen(app, 60_000L, 1);
        LockScreenOverlay.unlockScreen(app);
        // The service intent is the one MainActivity started on launch.
        Intent svc = shadowOf(app).getNextStartedService();
        assertEquals(LockLoopService.class.getName(), svc.getComponent().getClassName());
        // A lock that began 20 s ago with a 60 s length has about 40 s left.
        mmkv.encode("spKeyLockStartTime", System.currentTimeMillis() - 20_000L);
        mmkv.encode("spKeyLockCountTime", 60_000L);
        LockLoopService service = Robolectric.buildService(LockLoopService.class, svc).create().get();
        // A null intent is passed, as the system does when it restarts a service.
        service.onStartCommand(null, 0, 2);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(String.valueOf(shadowOf(nm).getAllNotifications().get(0).extras.getCharSequence("android.text")).startsWith("今日锁机时长"));
        assertTrue(LockScreenOverlay.overlayShown);
        // The restarted overlay gets the remaining time, between 35 s and 40 s.
        assertTrue(lockedMillis() > 35_000L && lockedMillis() <= 40_000L);
        assertNull(LockScreenOverlay.lockRecord);   // not the earlier lock's record
        serviceRunning(false);
        // With no service running, both the screen-on and the time-tick broadcasts start
        // LockLoopService again.
        for (String action : new String[]{Intent.ACTION_SCREEN_ON, Intent.ACTION_TIME_TICK}) {
            shadowOf(app).clearStartedServices();
            app.sendBroadcast(new Intent(action));
            ShadowLooper.idleMainLooper();
            assertEquals(LockLoopService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        }
        shadowOf(app).clearStartedServices();
        // The receiver is called directly with the boot broadcast and also starts the service.
        new LockLoopReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    /** Job 6: a tomato row's Start runs its first round as a recorded loop lock; a timed lock inside its weekday window locks and is recorded. */
    @Test
    public void job6_tomatoRoundAndTimedLock() throws Exception {
        // A tomato lock with 1-minute rounds, 2 rounds, a 1-minute rest and repeat on.
        LockInfoBean tomato = new LockInfoBean("focus", 0, 1, 2, 60_000L, true);
        tomato.setId("t");
        LockStorage.saveLockInfo(tomato);
        launch();
        serviceRunning(true);
        // Robolectric does not run a started service by itself, so the test creates one and hands
        // it the intent the row sent.
        LockLoopService service = Robolectric.buildService(LockLoopService.class).create().get();
        main.findViewById(com.talritor.lockphone.R.id.tv_lock_tomato).performClick();
        ItemLockBinding row = ItemLockBinding.bind(rows(page(LockTomatoFragment.class).requireBinding().rvLockTomato).get(0));
        shadowOf(app).clearStartedServices();
        row.tvLockStart.performClick();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        // The round is started off the main thread, so the test waits for the overlay flag.
        TestSupport.waitFor(() -> LockScreenOverlay.overlayShown);
        assertEquals("循环锁机", LockScreenOverlay.lockRecord.getLockName());
        // The first round shows its one minute, minus the time spent getting there.
        assertTrue(lockedMillis() > 55_000L && lockedMillis() <= 60_000L);
        // After 61 s the round has ended and has been recorded under its loop name.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertFalse(LockScreenOverlay.overlayShown);
        assertEquals("循环锁机", records().get(0).getLockName());

        Calendar now = Calendar.getInstance();
        Boolean[] week = {false, false, false, false, false, false, false};
        // Index DAY_OF_WEEK - 1 marks only today, so the timed lock's window is today from now for
        // 2 minutes.
        week[now.get(Calendar.DAY_OF_WEEK) - 1] = true;
        timed("night", now, 2, week);
        // Type 2 asks the service to check the timed locks.
        service.onStartCommand(new Intent(app, LockLoopService.class).putExtra("talritor.lockphone_intentType", 2), 0, 3);
        TestSupport.waitFor(() -> LockScreenOverlay.overlayShown);
        assertEquals("定时锁机", LockScreenOverlay.lockRecord.getLockName());
        // The lock runs until the window's end, which falls after one minute and no later than
        // two, because the window is built from whole minutes.
        assertTrue(lockedMillis() > 60_000L && lockedMillis() <= 120_000L);
        // After the timed lock starts, its stored entry reads isLock() as false.
        assertFalse(LockStorage.getLocksByType(2).get(0).isLock());
        // 121 s covers the rest of the window, so the timed lock ends and is recorded second.
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
        assertEquals("定时锁机", records().get(1).getLockName());
    }

    /** Job 7: the daily limit locks until midnight without a record of its own; a per-app limit counts down over the app and sends it home. */
    @Test
    public void job7_dailyAndPerAppLimits() throws Exception {
        // Today's midnight is taken from DateUtil with a day-only pattern.
        long midnight = com.talritor.lockphone.utils.DateUtil.getCurrentDateLong("yyyy-MM-dd");
        // The usage starts no earlier than one second past midnight, so it counts as today's use.
        foreground("com.example.game", Math.max(midnight + 1000, System.currentTimeMillis() - 3_600_000L));
        mmkv.encode("spKeyCustodyInfo", new Gson().toJson(new CustodyDurationBean(1000L, false, false)));
        mmkv.encode("spKeyCustodyInfoListsize", 1);
        mmkv.encode("spKeyCustodyInfoList0", new Gson().toJson(new AppCustodyInfoBean("Video", "com.example.video", 0, 1)));
        foreground("com.example.video", System.currentTimeMillis() - 30_000L);
        launch();
        // The service is created from MainActivity's start intent, and its creation runs the daily
        // and per-app checks.
        Robolectric.buildService(LockLoopService.class, shadowOf(app).getNextStartedService()).create();
        TestSupport.waitFor(() -> LockScreenOverlay.overlayShown);
        assertNull(LockScreenOverlay.lockRecord);
        // The daily-limit lock runs until next midnight, within a 61 s tolerance.
        long toMidnight = midnight + 86_400_000L - System.currentTimeMillis();
        assertTrue(Math.abs(lockedMillis() - toMidnight) < 61_000L);
        // The per-app float window is shown over the video app.
        TestSupport.waitFor(() -> FloatWindowManager.instance != null && FloatWindowManager.instance.showing);
        // Earlier activities are cleared, so the search below finds only the Home intent sent when
        // the window closes.
        shadowOf(app).clearNextStartedActivities();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertTrue(FloatWindowManager.instance.showing);
        // 35 s after the window appeared it is gone, and a HOME-category intent has been started.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertFalse(FloatWindowManager.instance.showing);
        started(i -> i.hasCategory(Intent.CATEGORY_HOME));
        // Neither the daily limit nor the per-app limit writes a lock record.
        assertTrue(records().isEmpty());
    }

    /** Job 8: My tab's record row opens the lock history with its records (newest first) and the totals. */
    @Test
    public void job8_lockRecordsFromMyTab() {
        LockScreenRecordBean a = new LockScreenRecordBean("一键锁机", 1_000_000L, 600_000L, 1);
        LockScreenRecordBean b = new LockScreenRecordBean("定时锁机", 2_000_000L, 1_200_000L, 3);
        // Saved in this order, so b is the newer record.
        LockStorage.saveLockRecord(a);
        LockStorage.saveLockRecord(b);
        launch();
        main.findViewById(com.talritor.lockphone.R.id.navigation_main_my).performClick();
        ((FragmentMyBinding) page(MyFragment.class).requireBinding()).clMyRecord.performClick();
        LockRecordActivity rec = Robolectric.buildActivity(LockRecordActivity.class, startedActivity(LockRecordActivity.class)).setup().get();
        ActivityLockRecordBinding rb = rec.getBinding();
        // Two records are counted, and one of them ended early: b, whose type 3 is a free unlock.
        assertEquals("2次", rb.tvLockNumber.getText().toString());
        assertEquals("1次", rb.tvLockLogout.getText().toString());
        // The durations add up to 600,000 + 1,200,000 = 1,800,000 ms, so the total shows 30
        // minutes.
        assertTrue(rb.tvLockDuration.getText().toString().contains("30"));
        List<View> list = rows(rb.mRecyclerView);
        assertEquals(2, list.size());
        ItemLockRecordBinding first = ItemLockRecordBinding.bind(list.get(0));
        // The list shows the newest record first, with the label for type 3.
        assertEquals("定时锁机", first.tvName.getText().toString());
        assertEquals("0元解锁", first.tvLogoutType.getText().toString());
    }

    /** A total of 60 hours or more keeps its hours. */
    @Test
    public void rule_recordTotalPastSixtyHours() {
        LockStorage.saveLockRecord(new LockScreenRecordBean("一键锁机", 1_000_000L, 61 * 3_600_000L, 1));
        LockRecordActivity rec = Robolectric.buildActivity(LockRecordActivity.class).setup().get();
        // 61 h is 219,600,000 ms; the total keeps 61 as a count of hours rather than rolling them
        // into larger units.
        assertEquals("61小时0分钟", rec.getBinding().tvLockDuration.getText().toString());
    }

    // ---------- rules ----------

    private void waitExecutor() throws InterruptedException {
        // Used where nothing should happen, so there is no condition to poll: about 300 ms of real
        // time, idling the main looper after each sleep so work posted from the executor runs.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Remaining time after a restart: start time and count give the rest; a finished or unlocked lock shows nothing. */
    @Test
    public void rule_remainingTimeAfterRestart() {
        // Started 200 s ago with a 600 s length, so isInControl returns about 400 s.
        mmkv.encode("spKeyLockStartTime", System.currentTimeMillis() - 200_000L);
        mmkv.encode("spKeyLockCountTime", 600_000L);
        long rest = com.talritor.lockphone.utils.CheckDataUtil.INSTANCE.isInControl();
        assertTrue(rest > 399_000L && rest <= 400_000L);
        // A 150 s lock that started 200 s ago has already ended, and a length of 0 means no lock;
        // in neither case does creating the service show the overlay.
        for (long count : new long[]{150_000L, 0L}) {
            mmkv.encode("spKeyLockCountTime", count);
            Robolectric.buildService(LockLoopService.class).create();
            assertFalse(LockScreenOverlay.overlayShown);
        }
    }

    /** White-list decision: system dialogs and packages pass, pay apps only while paying or signing in, the lock's own list, nothing else. */
    @Test
    public void rule_whiteListDecision() {
        LockGuard guard = (LockGuard) LockGuard.Companion.getHolder().getInstance(app);
        ArrayList<AppInfoBean> allowed = new ArrayList<>();
        allowed.add(new AppInfoBean("w", WHITE, false));
        guard.setAllowedApps(allowed);
        // System UI and in-call packages pass without being on any list.
        assertTrue(guard.isPackageExempt("com.android.systemui"));
        assertTrue(guard.isPackageExempt("com.android.incallui"));
        assertTrue(guard.isPackageExempt(WHITE));
        assertFalse(guard.isPackageExempt("com.example.other"));
        // A null package is refused rather than causing a crash.
        assertFalse(guard.isPackageExempt(null));
        assertFalse(guard.isPackageExempt("com.tencent.mm"));
        // The pay package passes only while the static lock-enabled flag is on, and the other
        // listed package only while bypass is on.
        LockGuard.Companion.setLockEnabled(true);
        assertTrue(guard.isPackageExempt("com.tencent.mm"));
        LockGuard.Companion.setLockEnabled(false);
        LockGuard.Companion.setBypassEnabled(true);
        assertTrue(guard.isPackageExempt("com.eg.android.AlipayGphone"));
        // These flags live on the Companion and outlive the test, so they are switched back off.
        LockGuard.Companion.setBypassEnabled(false);
    }

    private static LockInfoBean timed(String id, Calendar from, int minutes, Boolean[] week) {
        // The end is the start plus the given minutes, and the clone keeps the caller's Calendar
        // unchanged. A negative count gives an end before the start, which
        // rule_timedLockAcrossMidnight uses.
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.MINUTE, minutes);
        LockInfoBean b = new LockInfoBean(id, from.get(Calendar.HOUR_OF_DAY), from.get(Calendar.MINUTE),
                to.get(Calendar.HOUR_OF_DAY), to.get(Calendar.MINUTE), week, true);
        b.setId(id);
        LockStorage.saveLockInfo(b);
        return b;
    }

    /** Timed lock: not on an unselected weekday, not before its window, not twice a day; no weekday chosen means today, once. */
    @Test
    public void rule_timedLockWeekdayWindow() throws Exception {
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_WEEK) - 1;
        Boolean[] notToday = {true, true, true, true, true, true, true};
        notToday[today] = false;
        Boolean[] onlyToday = {false, false, false, false, false, false, false};
        onlyToday[today] = true;
        // Covers every weekday except today, so it must not lock.
        timed("other-day", now, 5, notToday);
        Calendar later = (Calendar) now.clone();
        later.add(Calendar.MINUTE, 3);
        // Its window opens 3 minutes from now, so it must not lock yet.
        timed("later", later, 5, onlyToday);
        LockInfoBean done = timed("done", now, 5, onlyToday);
        // Marked as locked a moment ago, so it must not lock a second time today.
        done.setLastLockLong(System.currentTimeMillis());
        LockStorage.saveLockInfo(done);
        LockTaskManager task = LockTaskManager.Companion.getInstance(app);
        // None of the three locks qualifies, so no overlay appears.
        task.startRegularTask();
        waitExecutor();
        assertFalse(LockScreenOverlay.overlayShown);
        // Once all seven weekdays are false, the lock counts for today, one time.
        timed("once", now, 5, new Boolean[]{false, false, false, false, false, false, false});
        task.startRegularTask();
        TestSupport.waitFor(() -> LockScreenOverlay.overlayShown);
        // The 5-minute window, started just now, leaves between 4 and 5 minutes.
        assertTrue(lockedMillis() > 4 * 60_000L && lockedMillis() <= 5 * 60_000L);
        // The entry saved fourth is at index 3.
        LockInfoBean once = LockStorage.getLocksByType(2).get(3);
        assertEquals("once", once.getId());
        // After it fires, the stored entry has repeat off, so it will not lock again.
        assertFalse(once.isRepeat());
        assertFalse(once.isLock());
    }

    /** A timed lock over midnight that began yesterday locks now until today's end, not tomorrow's. */
    @Test
    public void rule_timedLockAcrossMidnight() throws Exception {
        Calendar from = Calendar.getInstance();
        Boolean[] onlyToday = {false, false, false, false, false, false, false};
        onlyToday[from.get(Calendar.DAY_OF_WEEK) - 1] = true;
        from.add(Calendar.MINUTE, 2);
        // The start is 2 minutes ahead and the end 1 minute ahead, so the end comes before the
        // start (for example 10:02 to 10:01). That window began yesterday and ends in under a
        // minute.
        timed("night", from, -1, onlyToday);
        LockTaskManager.Companion.getInstance(app).startRegularTask();
        TestSupport.waitFor(() -> LockScreenOverlay.overlayShown);
        // The lock lasts only until today's end, at most 60,000 ms, not until tomorrow.
        assertTrue(lockedMillis() > 0L && lockedMillis() <= 60_000L);
    }

    /** Tomato rounds: zero rounds lock nothing; a round that falls inside a running lock is used up, not queued. */
    @Test
    public void rule_tomatoRoundWindow() throws Exception {
        LockTaskManager task = LockTaskManager.Companion.getInstance(app);
        // Zero rounds start nothing.
        task.startLoopTask(new LockInfoBean("none", 0, 1, 0, 60_000L, true));
        waitExecutor();
        assertFalse(LockScreenOverlay.overlayShown);
        // A 30 s one-key lock is running when the tomato round is asked for.
        LockScreenOverlay.showLockScreen(app, 30_000L, 1);
        task.startLoopTask(new LockInfoBean("one", 0, 1, 1, 60_000L, true));
        waitExecutor();
        // The running lock keeps its one-key record, so the round did not replace it.
        assertEquals("一键锁机", LockScreenOverlay.lockRecord.getLockName());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        waitExecutor();
        // After the one-key lock ends, no queued round appears.
        assertFalse(LockScreenOverlay.overlayShown);
    }

    /** Monthly free unlocks: three per calendar month; a count from another month or year starts again at 0. */
    @Test
    public void rule_monthlyFreeUnlockCount() {
        long now = System.currentTimeMillis();
        // Two free unlocks are already used this month.
        mmkv.encode("spKeyLockLastLockCount", now);
        mmkv.encode("spKeyLockOpenAmountCount", 2);
        LockScreenOverlay.showLockScreen(app, 60_000L, 1);
        assertEquals("每月3次0元解锁 2/3", LockScreenOverlay.binding.tvLockOpenCount.getText().toString());
        LockScreenOverlay.binding.tvLockOpen.performClick();
        // After the third unlock, the counter shows 3/3 and the free-unlock button is hidden.
        LockScreenOverlay.showLockScreen(app, 60_000L, 1);
        assertEquals("每月3次0元解锁 3/3", LockScreenOverlay.binding.tvLockOpenCount.getText().toString());
        assertEquals(View.GONE, LockScreenOverlay.binding.tvLockOpen.getVisibility());
        LockScreenOverlay.unlockScreen(app);
        for (int field : new int[]{Calendar.MONTH, Calendar.YEAR}) {
            Calendar c = Calendar.getInstance();
            // Moving the last-unlock time back a month, and then a year, both reset the stored
            // count to 0 and show the button again.
            c.add(field, -1);
            mmkv.encode("spKeyLockLastLockCount", c.getTimeInMillis());
            mmkv.encode("spKeyLockOpenAmountCount", 3);
            LockScreenOverlay.showLockScreen(app, 60_000L, 1);
            assertEquals("每月3次0元解锁 0/3", LockScreenOverlay.binding.tvLockOpenCount.getText().toString());
            assertEquals(View.VISIBLE, LockScreenOverlay.binding.tvLockOpen.getVisibility());
            assertEquals(0, mmkv.getInt("spKeyLockOpenAmountCount", -1));
            LockScreenOverlay.unlockScreen(app);
        }
    }

    /** Daily limit: under the limit nothing locks; white-listed apps count only when the setting includes them; the check comes back at midnight. */
    @Test
    public void rule_dailyLimitCheck() throws Exception {
        long now = System.currentTimeMillis();
        // The usage starts an hour ago, but no earlier than one second past today's midnight.
        long since = Math.max(com.talritor.lockphone.utils.DateUtil.getCurrentDateLong("yyyy-MM-dd") + 1000, now - 3_600_000L);
        foreground(WHITE, since);
        CustodyChecker check = CustodyChecker.Companion.getInstance(app);
        // The limit is the time already used plus 10 minutes, so usage stays under it and nothing
        // locks.
        mmkv.encode("spKeyCustodyInfo", new Gson().toJson(new CustodyDurationBean(now - since + 600_000L, true, false)));
        check.checkTotalCustody();
        waitExecutor();
        assertFalse(LockScreenOverlay.overlayShown);
        whiteList(WHITE);
        // The app is now white-listed and the limit is 1 s. With the second argument false, the
        // white-listed usage is not counted, so nothing locks.
        mmkv.encode("spKeyCustodyInfo", new Gson().toJson(new CustodyDurationBean(1000L, false, false)));
        check.checkTotalCustody();
        waitExecutor();
        assertFalse(LockScreenOverlay.overlayShown);
        foreground("com.example.game", System.currentTimeMillis());   // the white-listed app would lift the lock
        // The only change from the check above is the second argument, now true; the white-listed
        // usage counts and exceeds the 1 s limit, so the overlay appears.
        mmkv.encode("spKeyCustodyInfo", new Gson().toJson(new CustodyDurationBean(1000L, true, false)));
        check.checkTotalCustody();
        TestSupport.waitFor(() -> LockScreenOverlay.overlayShown);
    }
}
