/*
 * Robolectric tests that drive the Home page of MainActivity through its three lock tabs and their
 * editors, then check what was stored and started. Each test calls home() to build MainActivity,
 * and page() to fetch the fragment it needs. Wheels are moved with drag(), started activities are
 * checked with nextActivity(), and shown dialogs are picked up with dialog(). Results are read
 * back through LockStorage, the MMKV key behind lockedMillis(), the overlay's static flag and the
 * services recorded by the application shadow. setUp clears the static overlay state and editor
 * callbacks so no test sees what an earlier one left behind.
 */
package com.talritor.lockphone.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.*;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.databinding.*;
import com.talritor.lockphone.services.LockLoopService;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.view.activity.*;
import com.talritor.lockphone.view.widget.PickerScrollView;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.callback.ActivityCallback;
import app.dialog.*;
import app.fragment.*;
import app.lockscreen.LockScreenOverlay;
import app.login.LockClickListener;
import app.login.LockStorage;
import app.picker.TimeSelectListener;

/** The Home tab's one-key, tomato and timed locks, driven from MainActivity's Home page. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Robolectric's application for the current test; shadows of its system services and its
     * started-activity and started-service queues are what the tests inspect.
     */
    private Application app;
    /**
     * Set by home(); page() searches this activity's fragment manager, so home() must run before
     * page().
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // The application is fetched again for each test because every test gets a new one.
        app = RuntimeEnvironment.getApplication();
        // The editors and the lock screen need the overlay and usage-access grants.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // These overlay fields are static, so a value left by an earlier test would make overlay
        // assertions pass or fail for the wrong reason.
        LockScreenOverlay.overlayShown = false;
        LockScreenOverlay.overlayView = null;
        // The editors' static callbacks point back to list fragments; clearing them stops a save
        // in this test from reaching a fragment built by an earlier test.
        LockOneKeyActivity.callback = null;
        LockTomatoActivity.callBack = null;
        LockRegularActivity.callBack = null;
    }

    // ---------- helpers ----------

    private HomeFragment home() {
        // setup() runs the create, start and resume steps, and idling then runs the work those
        // steps posted.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Drops the service that MainActivity starts on launch, so getNextStartedService() later
        // returns only services started by the test's own clicks.
        shadowOf(app).clearStartedServices();
        // The Home page is looked up like any other fragment once the launch has settled.
        return page(HomeFragment.class);
    }

    private <T extends Fragment> T page(Class<T> c) {
        // The 100 ms idle lets pending fragment transactions and pager page creation finish, so a
        // tab just clicked has its fragment attached before the search.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Returns the first attached fragment of the class; the for loop does not look into child
        // fragment managers.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
        }
        // A missing page fails the test with the class name rather than returning null.
        throw new AssertionError("no " + c.getSimpleName());
    }

    /**
     * Gives back only the row views the RecyclerView has actually attached after layout, not every
     * adapter item.
     */
    private static List<View> rows(RecyclerView rv) {
        // The idle first lets a freshly set adapter or a reload post its changes.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // An explicit 1080 x 1920 measure and layout makes the RecyclerView bind its rows, so the
        // children exist to be clicked or bound with ItemLockBinding.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<View> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) list.add(rv.getChildAt(i));
        return list;
    }

    /** Drags the wheel by whole rows: positive moves to later entries. */
    private static void drag(PickerScrollView p, int steps) {
        // A wheel inside a dialog that has not been laid out reports height 0, which would make
        // every drag distance 0; it gets a fixed 200 x 400 box instead.
        if (p.getHeight() == 0) {
            p.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            p.layout(0, 0, 200, 400);
        }
        // The drag assumes one entry spans 2.8/8 of the wheel's height. At 400 px that is 140 px,
        // so steps = 5 moves the finger 700 px.
        float row = 2.8f * p.getMeasuredHeight() / 8f;
        // The gesture starts at the vertical centre, where the selected entry sits.
        float y = p.getMeasuredHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Moving the finger up (y minus steps times row) brings later entries to the centre, and a
        // negative step count drags down to earlier ones.
        p.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        p.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y - steps * row, 0));
        p.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y - steps * row, 0));
        // The 500 ms idle lets the wheel settle on a whole entry and report the new value before
        // the caller reads it.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private Intent nextActivity(Class<?> expected) {
        // Each call consumes one intent from the shadow's queue, so calls must follow the order in
        // which activities were started.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), i);
        // The component's class name is compared, so an intent with no component fails with a
        // NullPointerException instead of an assertion.
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static <T extends android.app.Activity> T open(Class<T> c, Intent i) {
        // Building the activity from the captured intent hands the editor the same extras the list
        // sent, such as the bean being edited.
        T a = Robolectric.buildActivity(c, i).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return a;
    }

    @SuppressWarnings("unchecked")
    private static <D extends Dialog> D dialog(Class<D> c) {
        // Idling first lets a dialog whose show() was posted become the latest one.
        ShadowLooper.idleMainLooper();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must be both of the class and still showing, which makes the unchecked cast
        // below safe to rely on.
        assertTrue("latest dialog: " + d, c.isInstance(d) && d.isShowing());
        return (D) d;
    }

    /** Makes LockLoopService count as running, as MainActivity's start does on a device. */
    private void serviceRunning() {
        // Robolectric's ActivityManager reports no running services unless told otherwise; listing
        // LockLoopService makes the app's running-service check succeed, and the tests then expect
        // save and start to send a start-service intent.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, LockLoopService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
    }

    private static long lockedMillis() {
        // Reads 0 when nothing has been stored; the tests compare it with the lock length handed
        // to the lock screen, in milliseconds.
        return MMKV.defaultMMKV().decodeLong("spKeyLockCountTime", 0L);
    }

    private static LockInfoBean seed(LockInfoBean b, String id) {
        // The id is set before saving because saveLockInfo replaces an entry with the same id
        // instead of appending, as rule_lockStorageSaveListDelete checks.
        b.setId(id);
        LockStorage.saveLockInfo(b);
        return b;
    }

    // ---------- jobs ----------

    /** Job 1: the three tab labels switch the pager and mark the chosen label. */
    @Test
    public void job1_tabsSwitchPages() {
        // The one-key label starts selected; each label click must move the pager to index 0, 1 or
        // 2 and move the selection with it.
        FragmentHomeBinding b = home().requireBinding();
        assertTrue(b.tvLockOnekey.isSelected());
        b.tvLockTomato.performClick();
        // page() both waits for the tab's fragment and fails if it was never created.
        page(LockTomatoFragment.class);
        assertEquals(1, b.vpFragmentHome.getCurrentItem());
        assertTrue(b.tvLockTomato.isSelected() && !b.tvLockOnekey.isSelected());
        b.tvLockRegular.performClick();
        page(LockRegularFragment.class);
        assertEquals(2, b.vpFragmentHome.getCurrentItem());
        assertTrue(b.tvLockRegular.isSelected() && !b.tvLockTomato.isSelected());
        b.tvLockOnekey.performClick();
        page(LockOneKeyFragment.class);
        assertEquals(0, b.vpFragmentHome.getCurrentItem());
        assertTrue(b.tvLockOnekey.isSelected() && !b.tvLockRegular.isSelected());
    }

    /** Job 2: "+" -> type dialog -> one-key editor; saving returns to the one-key tab and reloads it. */
    @Test
    public void job2_addOpensTypeDialogAndSaveReturnsToTab() {
        FragmentHomeBinding b = home().requireBinding();
        // Starting from the timed tab shows that the move back to index 0 is caused by saving a
        // one-key lock, not left over from launch.
        b.tvLockRegular.performClick();
        page(LockRegularFragment.class);
        b.ivHomeAdd.performClick();
        LockTypeDialog d = dialog(LockTypeDialog.class);
        ((DialogLockTypeBinding) d.binding).dialogOnekey.performClick();
        // Choosing a type dismisses the type dialog before the editor opens.
        assertFalse(d.isShowing());
        LockOneKeyActivity editor = open(LockOneKeyActivity.class, nextActivity(LockOneKeyActivity.class));
        editor.getBinding().etTaskName.setText("reading");
        editor.getBinding().tvSave.performClick();
        // The editor's callback to the list and its finish run through the main looper, so the
        // idle comes before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(editor.isFinishing());
        assertEquals(0, b.vpFragmentHome.getCurrentItem());
        LockOneKeyFragment oneKey = page(LockOneKeyFragment.class);
        // The fragment has reloaded from storage and now holds the one saved lock.
        assertEquals(1, oneKey.listAdapter.getItems().size());
        assertEquals("reading", ((LockInfoBean) oneKey.listAdapter.getItems().get(0)).getName());
    }

    /** Job 3: one-key editor (from the empty list): name, wheels; save and lock now. */
    @Test
    public void job3_oneKeyEditorSaveAndLockNow() {
        home();
        LockOneKeyFragment list = page(LockOneKeyFragment.class);
        // With no one-key locks stored, the list shows its empty view, and that view's create
        // button opens the editor.
        list.listAdapter.getEmptyView().findViewById(R.id.tvCreateKey).performClick();
        LockOneKeyActivity editor = open(LockOneKeyActivity.class, nextActivity(LockOneKeyActivity.class));
        ActivityLockOnekeyBinding e = editor.getBinding();
        e.etTaskName.setText("study");
        drag(e.pickerHourView, 1);      // 1 h -> 2 h
        drag(e.pickerMinuteView, -5);   // 10 min -> 5 min
        e.tvSaveExecute.performClick();
        ShadowLooper.idleMainLooper();
        // Type 0 holds the one-key locks, and this first save is entry 0.
        LockInfoBean saved = LockStorage.getLocksByType(0).get(0);
        assertEquals("study", saved.getName());
        assertEquals(2, saved.getLockHour());
        assertEquals(5, saved.getLockMinute());
        assertTrue(LockScreenOverlay.overlayShown);
        // Save-and-execute both stores the lock and starts the lock screen: (2 x 60 + 5) x 60,000
        // = 7,500,000 ms.
        assertEquals((2 * 60 + 5) * 60_000L, lockedMillis());
        assertTrue(editor.isFinishing());
        // The fragment fetched before the editor opened is the one that reloads, so the editor
        // reached it through its static callback.
        assertEquals(1, list.listAdapter.getItems().size());
    }

    /** Job 4: tomato editor (from the empty list): focus, rounds, rest, repeat, white list; save and start. */
    @Test
    public void job4_tomatoEditorSaveAndStart() {
        FragmentHomeBinding b = home().requireBinding();
        b.tvLockTomato.performClick();
        LockTomatoFragment list = page(LockTomatoFragment.class);
        // The tomato list's empty view uses a different button id from the one-key list.
        list.adapter.getEmptyView().findViewById(R.id.tv_empty_create_lock).performClick();
        LockTomatoActivity editor = open(LockTomatoActivity.class, nextActivity(LockTomatoActivity.class));
        ActivityLockTomatoBinding e = editor.getBinding();
        e.etTaskName.setText("pomodoro");
        e.llTomatoDuration.performClick();
        TimeSelectDialog focus = dialog(TimeSelectDialog.class);
        drag(((DialogSelectedTimeBinding) focus.binding).pickerMinuteView, 5);    // 0:10 -> 0:15
        ((DialogSelectedTimeBinding) focus.binding).tvDialogSave.performClick();
        // The editor keeps its picked values as strings, so the fields are compared with "15", "3"
        // and "5".
        assertEquals("15", editor.durationMinute);
        // The rounds row stays hidden until the repeat switch is on.
        assertEquals(View.GONE, e.llTomatoCount.getVisibility());
        e.switchRepeat.performClick();
        assertEquals(View.VISIBLE, e.llTomatoCount.getVisibility());
        e.llTomatoCount.performClick();
        CountSelectDialog rounds = dialog(CountSelectDialog.class);
        drag(((DialogSelectedCountBinding) rounds.binding).pickerNumberView, 2);  // 1 -> 3
        ((DialogSelectedCountBinding) rounds.binding).tvDialogSave.performClick();
        assertEquals("3", editor.loopCount);
        e.llTomatoRest.performClick();
        TimeSelectDialog rest = dialog(TimeSelectDialog.class);
        drag(((DialogSelectedTimeBinding) rest.binding).pickerMinuteView, -5);   // 0:10 -> 0:5
        ((DialogSelectedTimeBinding) rest.binding).tvDialogSave.performClick();
        assertEquals("5", editor.restMinute);
        List<View> apps = rows(e.rvLockTomato);
        // Only that the white-list picker is started is checked; it is not opened.
        apps.get(apps.size() - 1).performClick();   // the "add" entry
        nextActivity(SelectAppWhiteActivity.class);
        // Marked as running before saving, so the save is expected to deliver the lock to
        // LockLoopService.
        serviceRunning();
        e.tvTomatoSaveExecute.performClick();
        ShadowLooper.idleMainLooper();
        LockInfoBean saved = LockStorage.getLocksByType(1).get(0);
        assertEquals(15, saved.getLockMinute());
        assertEquals(3, saved.getLoopCount());
        // The 5-minute rest is stored in milliseconds: 5 x 60,000 = 300,000.
        assertEquals(5 * 60_000L, saved.getIntervalTime());
        assertTrue(saved.isRepeat());
        Intent svc = shadowOf(app).getNextStartedService();
        // The default of 0 makes a missing extra fail; type 1 is the tomato type, matching
        // getLocksByType(1).
        assertEquals(1, svc.getIntExtra("talritor.lockphone_intentType", 0));
        assertEquals("pomodoro", ((LockInfoBean) svc.getSerializableExtra("talritor.lockphone_lockBean")).getName());
        assertTrue(editor.isFinishing());
        // The same tomato list instance now shows the saved lock.
        assertEquals(1, list.adapter.getItems().size());
    }

    /** Job 5: timed editor (from "+"): weekdays, start/end time, week dialog, settings link; save and start. */
    @Test
    public void job5_timedEditorSaveAndStart() {
        FragmentHomeBinding b = home().requireBinding();
        b.ivHomeAdd.performClick();
        ((DialogLockTypeBinding) dialog(LockTypeDialog.class).binding).dialogRegular.performClick();
        LockRegularActivity editor = open(LockRegularActivity.class, nextActivity(LockRegularActivity.class));
        ActivityLockRegularBinding e = editor.getBinding();
        e.etTaskName.setText("night");
        // These weekday clicks select Monday and Friday in the editor, before the week dialog is
        // opened.
        e.tvWeekOne.performClick();
        e.tvWeekFive.performClick();
        e.llRegularStart.performClick();
        TimeSelectDialog start = dialog(TimeSelectDialog.class);
        drag(((DialogSelectedTimeBinding) start.binding).pickerHourView, 10);   // 12 -> 22
        ((DialogSelectedTimeBinding) start.binding).tvDialogSave.performClick();
        e.llRegularEnd.performClick();
        TimeSelectDialog end = dialog(TimeSelectDialog.class);
        drag(((DialogSelectedTimeBinding) end.binding).pickerHourView, -5);     // 12 -> 7
        ((DialogSelectedTimeBinding) end.binding).tvDialogSave.performClick();
        // Only the hour wheel was moved, so the start keeps its minute and the end keeps its
        // default minute of 10.
        assertTrue(e.tvRegularStart.getText().toString().startsWith("22 : 0"));
        assertTrue(e.tvRegularEnd.getText().toString().startsWith("7 : 10"));
        e.llRegularRepeat.performClick();
        WeekSelectDialog week = dialog(WeekSelectDialog.class);
        // The week dialog opens showing the days already picked in the editor.
        assertTrue(((DialogSelectedWeekBinding) week.binding).tvWeekOne.isSelected());
        ((DialogSelectedWeekBinding) week.binding).tvWeekSix.performClick();
        ((DialogSelectedWeekBinding) week.binding).tvDialogSave.performClick();
        e.llTomatoSetting.performClick();
        nextActivity(SettingOverallActivity.class);
        List<View> apps = rows(e.rvLockRegular);
        apps.get(apps.size() - 1).performClick();
        nextActivity(SelectAppWhiteActivity.class);
        serviceRunning();
        e.tvSaveExecute.performClick();
        ShadowLooper.idleMainLooper();
        LockInfoBean saved = LockStorage.getLocksByType(2).get(0);
        assertEquals(22, saved.getLockHour());
        assertEquals(7, saved.getEndHour());
        assertEquals(10, saved.getEndMinute());
        // Index i is the weekday Calendar.DAY_OF_WEEK - 1, as the timed tests in LockJobsTest
        // build it, so index 0 is Sunday. The editor's Monday and Friday plus the dialog's
        // Saturday give indexes 1, 5 and 6.
        assertArrayEquals(new Boolean[]{false, true, false, false, false, true, true}, saved.getSelectedWeek());
        assertTrue(saved.isRepeat());
        // A timed save sends type 2 to the running service.
        assertEquals(2, shadowOf(app).getNextStartedService().getIntExtra("talritor.lockphone_intentType", 0));
        // Saving a timed lock that was started from "+" moves the pager to the timed tab.
        assertEquals(2, b.vpFragmentHome.getCurrentItem());
        assertEquals(1, page(LockRegularFragment.class).adapter.getItems().size());
    }

    /** Job 6: the one-key tab's quick start hands the wheels' hours:minutes to the lock screen. */
    @Test
    public void job6_quickStartLocksNow() {
        home();
        FragmentLockOnekeyBinding f = page(LockOneKeyFragment.class).requireBinding();
        // The quick-start wheels begin at 0 h and 1 min, unlike the editor's 1 h and 10 min.
        drag(f.pickerHourView, 1);     // 0 h -> 1 h
        drag(f.pickerMinuteView, 29);  // 1 min -> 30 min
        f.tvStartLock.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(LockScreenOverlay.overlayShown);
        // 1 h 30 min = 90 x 60,000 = 5,400,000 ms handed to the lock screen.
        assertEquals(90 * 60_000L, lockedMillis());
    }

    /** Job 7: each list shows its type's locks with details; an empty list's button opens its editor. */
    @Test
    public void job7_listsShowSavedLocksAndEmptyView() {
        // The three-argument constructor builds a one-key lock from name, hours and minutes; the
        // six-argument one builds a tomato lock from name, hours, minutes per round, rounds, rest
        // in ms and repeat, as job 9 reads it back.
        seed(new LockInfoBean("walk", 1, 5), "a");
        seed(new LockInfoBean("focus", 0, 25, 4, 5 * 60_000L, true), "b");
        FragmentHomeBinding b = home().requireBinding();
        List<View> one = rows(page(LockOneKeyFragment.class).requireBinding().rvLockOnekey);
        assertEquals(1, one.size());
        ItemLockBinding r = ItemLockBinding.bind(one.get(0));
        // The name label carries a prefix before a colon, so only its ending is checked.
        assertTrue(r.tvLockName.getText().toString().endsWith(":walk"));
        // Hours and minutes appear zero-padded, so 1 h 5 min shows "01" and "05".
        assertTrue(r.tvLockDuration.getText().toString().contains("01"));
        assertTrue(r.tvLockDuration.getText().toString().contains("05"));
        b.tvLockTomato.performClick();
        LockTomatoFragment tomato = page(LockTomatoFragment.class);
        List<View> tom = rows(tomato.requireBinding().rvLockTomato);
        assertEquals(1, tom.size());
        ItemLockBinding t = ItemLockBinding.bind(tom.get(0));
        assertTrue(t.tvLockName.getText().toString().endsWith(":focus"));
        // The tomato row shows its round count after a colon.
        assertTrue(t.tvLockDuration.getText().toString().contains(":4"));
        b.tvLockRegular.performClick();
        LockRegularFragment timed = page(LockRegularFragment.class);
        // No timed lock was seeded, so the timed adapter reports that it should show its empty
        // view.
        assertTrue(timed.adapter.displayEmptyView(timed.adapter.getItems()));
        timed.adapter.getEmptyView().findViewById(R.id.tv_empty_create_lock).performClick();
        nextActivity(LockRegularActivity.class);
    }

    /** Job 8: a row's Start: tip dialog ("don't remind"), then the overlay (one-key) or LockLoopService (tomato). */
    @Test
    public void job8_rowStartThroughTipDialog() {
        seed(new LockInfoBean("walk", 0, 45), "a");
        seed(new LockInfoBean("focus", 0, 25, 2, 5 * 60_000L, true), "b");
        FragmentHomeBinding b = home().requireBinding();
        ItemLockBinding r = ItemLockBinding.bind(rows(page(LockOneKeyFragment.class).requireBinding().rvLockOnekey).get(0));
        r.tvLockStart.performClick();
        TipDialog tip = dialog(TipDialog.class);
        DialogTipMsgBinding tb = (DialogTipMsgBinding) tip.binding;
        // The one-key row's Start shows the tip dialog with its "don't remind" box.
        assertEquals(View.VISIBLE, tb.checkbox.getVisibility());
        tb.checkbox.performClick();
        tb.tvDialogConfirm.performClick();
        assertTrue(LockScreenOverlay.overlayShown);
        assertEquals(45 * 60_000L, lockedMillis());
        // Ticking the box stores false under spKeyLockTipStart; the default of true in the read
        // makes an unwritten key fail.
        assertFalse(MMKV.defaultMMKV().decodeBool("spKeyLockTipStart", true));
        // "Don't remind" ticked: the tomato row starts at once, without a tip.
        serviceRunning();
        b.tvLockTomato.performClick();
        // Keeping the latest dialog lets assertSame prove that no new tip dialog appeared for the
        // tomato Start.
        Dialog before = ShadowDialog.getLatestDialog();
        ItemLockBinding t = ItemLockBinding.bind(rows(page(LockTomatoFragment.class).requireBinding().rvLockTomato).get(0));
        t.tvLockStart.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(before, ShadowDialog.getLatestDialog());
        Intent svc = shadowOf(app).getNextStartedService();
        assertEquals(1, svc.getIntExtra("talritor.lockphone_intentType", 0));
        // The service receives the seeded bean itself, identified by its id.
        assertEquals("b", ((LockInfoBean) svc.getSerializableExtra("talritor.lockphone_lockBean")).getId());
    }

    /** Job 9: Edit opens the filled-in editor and saves over that lock; Delete removes it; the timed switch. */
    @Test
    public void job9_rowEditDeleteAndSwitch() {
        seed(new LockInfoBean("walk", 1, 5), "a");
        seed(new LockInfoBean("run", 0, 20), "b");
        // The seven-argument constructor builds a timed lock from name, start hour and minute, end
        // hour and minute, weekdays and repeat, the same order the timed helper in LockJobsTest
        // uses.
        seed(new LockInfoBean("night", 22, 0, 7, 0, new Boolean[]{false, false, false, false, false, false, false}, false), "c");
        seed(new LockInfoBean("focus", 0, 25, 4, 5 * 60_000L, true), "d");
        FragmentHomeBinding b = home().requireBinding();
        LockOneKeyFragment one = page(LockOneKeyFragment.class);
        ItemLockBinding first = ItemLockBinding.bind(rows(one.requireBinding().rvLockOnekey).get(0));
        first.tvLockEdit.performClick();
        LockOneKeyActivity editor = open(LockOneKeyActivity.class, nextActivity(LockOneKeyActivity.class));
        assertEquals("walk", editor.getBinding().etTaskName.getText().toString());
        // The editor fills its hour and minute fields from the row's bean, as strings.
        assertEquals("1", editor.hour);
        assertEquals("5", editor.minute);
        editor.getBinding().etTaskName.setText("stroll");
        editor.getBinding().tvSave.performClick();
        ShadowLooper.idleMainLooper();
        List<LockInfoBean> locks = LockStorage.getLocksByType(0);
        // Editing saves over the same entry: the list still has two locks, and the renamed one
        // keeps id "a" and position 0.
        assertEquals(2, locks.size());
        assertEquals("stroll", locks.get(0).getName());
        assertEquals("a", locks.get(0).getId());

        // Rows follow storage order, so the second row is lock "b".
        ItemLockBinding second = ItemLockBinding.bind(rows(one.requireBinding().rvLockOnekey).get(1));
        second.tvLockDelet.performClick();
        ((DialogTipMsgBinding) dialog(TipDialog.class).binding).tvDialogConfirm.performClick();
        ShadowLooper.idleMainLooper();
        locks = LockStorage.getLocksByType(0);
        assertEquals(1, locks.size());
        assertEquals("a", locks.get(0).getId());
        // The list fragment drops the deleted lock after the confirmation.
        assertEquals(1, one.listAdapter.getItems().size());

        b.tvLockTomato.performClick();
        ItemLockBinding.bind(rows(page(LockTomatoFragment.class).requireBinding().rvLockTomato).get(0)).tvLockEdit.performClick();
        LockTomatoActivity tomato = open(LockTomatoActivity.class, nextActivity(LockTomatoActivity.class));
        assertEquals("focus", tomato.getBinding().etTaskName.getText().toString());
        assertTrue(tomato.getBinding().switchRepeat.isChecked());
        // With repeat on, the editor shows the rest row for the seeded lock.
        assertEquals(View.VISIBLE, tomato.getBinding().llTomatoRest.getVisibility());
        assertEquals("25", tomato.durationMinute);
        assertEquals("4", tomato.loopCount);
        assertEquals("5", tomato.restMinute);

        serviceRunning();
        b.tvLockRegular.performClick();
        ItemLockBinding timed = ItemLockBinding.bind(rows(page(LockRegularFragment.class).requireBinding().rvLockRegular).get(0));
        // The seeded timed lock has repeat off, so the row's switch starts unchecked.
        assertFalse(timed.switchRepeat.isChecked());
        timed.switchRepeat.performClick();
        // Flipping the switch stores repeat as true and sends the timed lock to the running
        // service as type 2.
        assertTrue(LockStorage.getLocksByType(2).get(0).isRepeat());
        assertEquals(2, shadowOf(app).getNextStartedService().getIntExtra("talritor.lockphone_intentType", 0));
    }

    /** Job 10: the first run seeds the unlock white list (phone, SMS, camera). */
    @Test
    public void job10_firstRunSeedsWhiteList() {
        // Gives each of the three intents one handler before the first launch, so the first run
        // can find a package for each.
        registerHandler(new Intent(Intent.ACTION_DIAL), "com.example.dialer");
        registerHandler(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:10086")), "com.example.sms");
        registerHandler(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "com.example.camera");
        home();
        List<AppInfoBean> white = AppUtil.INSTANCE.getWhiteAppList(app, false);
        // The stored white list has exactly the three handlers, in the order dial, SMS, camera.
        assertEquals(3, white.size());
        assertEquals("com.example.dialer", white.get(0).getPkgName());
        assertEquals("com.example.sms", white.get(1).getPkgName());
        assertEquals("com.example.camera", white.get(2).getPkgName());
    }

    /**
     * Builds a ResolveInfo whose activity and application carry the same package, then registers
     * it so the package manager resolves the intent to it.
     */
    private void registerHandler(Intent intent, String pkg) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Main";
        ri.activityInfo.applicationInfo = new ApplicationInfo();
        ri.activityInfo.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, ri);
    }

    // ---------- rules ----------

    /** LockStorage: save appends or replaces by id, lists by type; delete removes only the chosen id. */
    @Test
    public void rule_lockStorageSaveListDelete() {
                seed(new LockInfoBean("blank", 0, 5), "");
        // Saving a second lock under an id already used replaces that entry in place.
        seed(new LockInfoBean("one", 0, 10), "1");
        seed(new LockInfoBean("tom", 0, 25, 2, 0L, false), "2");
        seed(new LockInfoBean("one-b", 0, 15), "1");
        List<LockInfoBean> oneKey = LockStorage.getLocksByType(0);
        assertEquals(2, oneKey.size());
        // The "one" entry at index 1 is now "one-b", so the list still has two one-key locks.
        assertEquals("one-b", oneKey.get(1).getName());
        // Tomato locks are listed apart from one-key locks, and no timed lock exists.
        assertEquals(1, LockStorage.getLocksByType(1).size());
        assertTrue(LockStorage.getLocksByType(2).isEmpty());
        final int[] told = {-1};
        // A LockClickListener built with type 0 and a bean deletes that bean when clicked and
        // reports to the callback.
        new LockClickListener(0, oneKey.get(1), (ActivityCallback) v -> told[0] = v).onClick(new View(app));
        oneKey = LockStorage.getLocksByType(0);
        assertEquals(1, oneKey.size());
        assertEquals("blank", oneKey.get(0).getName());
        // Deleting a one-key lock leaves the tomato lock in place.
        assertEquals(1, LockStorage.getLocksByType(1).size());
        // The callback received 0, the type the listener was built with.
        assertEquals(0, told[0]);
    }

    /** A zero duration is refused (quick start, editor, duration dialog); a zero clock time is valid. */
    @Test
    public void rule_zeroDurationRefused() {
        home();
        FragmentLockOnekeyBinding f = page(LockOneKeyFragment.class).requireBinding();
        // The quick-start wheels begin at 0 h 1 min, so one step down reaches zero.
        drag(f.pickerMinuteView, -1);   // 0 h 1 min -> 0 h 0 min
        f.tvStartLock.performClick();
        // The quick start refuses with this exact toast text and shows no overlay.
        assertEquals("锁机时间不能小于一分钟", ShadowToast.getTextOfLatestToast());
        assertFalse(LockScreenOverlay.overlayShown);

        // The editor is opened straight from an intent, without a bean, so its wheels hold their
        // defaults.
        LockOneKeyActivity editor = open(LockOneKeyActivity.class, new Intent(app, LockOneKeyActivity.class));
        editor.getBinding().etTaskName.setText("x");
        drag(editor.getBinding().pickerHourView, -1);     // 1 h -> 0 h
        drag(editor.getBinding().pickerMinuteView, -10);  // 10 min -> 0 min
        editor.getBinding().tvSaveExecute.performClick();
        // The editor refuses a zero duration with its own toast text and saves nothing.
        assertEquals("选择时间不能小于一分钟", ShadowToast.getTextOfLatestToast());
        assertTrue(LockStorage.getLocksByType(0).isEmpty());
        assertFalse(LockScreenOverlay.overlayShown);

        final String[] got = {null};
        TimeSelectDialog duration = new TimeSelectDialog(main);
        duration.listener = new TimeSelectListener() {
            @Override public void onTimeSelected(String h, String m) { got[0] = h + ":" + m; }
        };
        // With no wheel moved, the dialog's save reads its starting values.
        duration.show();
        ((DialogSelectedTimeBinding) duration.binding).tvDialogSave.performClick();
        // While flag is true, a zero value is refused: the listener is not called and the dialog
        // stays open.
        assertNull(got[0]);
        assertTrue(duration.isShowing());
        // With flag false, the same zero value is accepted and passed on as "0" and "0".
        duration.flag = false;
        ((DialogSelectedTimeBinding) duration.binding).tvDialogSave.performClick();
        assertEquals("0:0", got[0]);
    }

    /** Free-use gates: the comment prompt from the third start on; three locks per type without VIP. */
    @Test
    public void rule_freeUseGate() {
        seed(new LockInfoBean("walk", 0, 45), "a");
        // The comment flag is set, and the tip is turned off so each Start goes straight to the
        // lock.
        MMKV.defaultMMKV().encode("spKeyBooleanComment", true);
        MMKV.defaultMMKV().encode("spKeyLockTipStart", false);
        home();
        View start = ItemLockBinding.bind(rows(page(LockOneKeyFragment.class).requireBinding().rvLockOnekey).get(0)).tvLockStart;
        start.performClick();           // count 1 -> 2: starts
        assertTrue(LockScreenOverlay.overlayShown);
        // Each unlock clears the overlay so the next Start can show it again.
        LockScreenOverlay.unlockScreen(main);
        start.performClick();           // count 2 -> 3: starts
        assertTrue(LockScreenOverlay.overlayShown);
        LockScreenOverlay.unlockScreen(main);
        start.performClick();           // third: the comment prompt, no lock
        // The third Start shows the comment prompt and the lock screen stays hidden.
        dialog(CommentDialog.class);
        assertFalse(LockScreenOverlay.overlayShown);

        // With "walk", "b" and "c", the one-key type now holds three locks.
        seed(new LockInfoBean("b", 0, 5), "b");
        seed(new LockInfoBean("c", 0, 5), "c");
        LockOneKeyActivity editor = open(LockOneKeyActivity.class, new Intent(app, LockOneKeyActivity.class));
        editor.getBinding().etTaskName.setText("fourth");
        editor.getBinding().tvSave.performClick();
        // A fourth save without VIP opens the login screen, stores nothing and keeps the editor
        // open.
        nextActivity(LoginActivity.class);
        assertEquals(3, LockStorage.getLocksByType(0).size());
        assertFalse(editor.isFinishing());
    }
}
