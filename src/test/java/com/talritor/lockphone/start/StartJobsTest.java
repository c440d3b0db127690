/*
 * Drives the app's start-up with Robolectric: the launcher intent opens SplashActivity, which on a
 * first launch shows the privacy consent dialog and otherwise moves on to MainActivity after about
 * two seconds, possibly through an ad branch first. Each test fills SpUtils storage (the
 * first-launch flag, the ad flag, a stored login) before launching, because what the splash does
 * depends on those values. A local StubServer runs for every test, and the tests advance the main
 * looper's clock or wait on storage to see what was fetched and which screen was started next.
 */
package com.talritor.lockphone.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import androidx.appcompat.app.AlertDialog;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import app.ads.SplashState;
import app.api.ApiClient;
import app.dialog.CenteredDialog;
import app.dialog.PrivacyPolicyDialog;
import app.fragment.CustodyFragment;
import app.fragment.MyFragment;
import com.talritor.lockphone.R;
import com.talritor.lockphone.TestSupport;
import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.services.LockLoopReceiver;
import com.talritor.lockphone.services.LockLoopService;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.MainActivity;
import com.talritor.lockphone.view.activity.ShowTxtActivity;
import com.talritor.lockphone.view.activity.SplashActivity;
import server.StubServer;

/** The manifest's Application, the launcher SplashActivity, the privacy consent and MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * The Robolectric application, which job1 requires to be BaseApplication; its shadow records
     * the activities and services started through it.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Started before any launch, since job3 shows the splash storing values it fetched from
        // this server.
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The launcher activity of the manifest, started as Android starts it. */
    private ActivityController<SplashActivity> launch() {
        // Resolving the launcher intent through the package manager makes the test fail if the
        // manifest's launcher is not SplashActivity; setup() then takes the activity through
        // create, start, resume and visible.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    private static String nextScreen(Activity activity) {
        // Pops the next recorded start, so a second call returns the following start or null; null
        // means no screen has been opened yet.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private void laterLaunch() {
        // Clearing the first-launch flag makes the splash skip the consent dialog, as job2 asserts
        // by finding no dialog at all.
        SpUtils.INSTANCE.put("spKeyFirstSplash", false);
    }

    @Test
    public void job1_firstLaunchPrivacyDialogRefuseLinksAgreeOpensMain() {
        assertTrue(app instanceof BaseApplication);
        SplashActivity splash = launch().get();
        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // A click on the text view opens a screen with KEY_TYPE 0, while the first clickable span
        // opens ShowTxtActivity with KEY_TYPE 1; both starts are recorded on the application
        // shadow and taken in order.
        dialog.binding.content.performClick();
        assertEquals(0, shadowOf(app).getNextStartedActivity().getIntExtra("KEY_TYPE", -1));
        Spanned text = (Spanned) dialog.binding.content.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(dialog.binding.content);
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowTxtActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(1, agreement.getIntExtra("KEY_TYPE", -1));

        // Refusing opens an AlertDialog whose negative button is labelled exit_app; its positive
        // button only closes that alert, so the consent dialog is still showing once the looper
        // has run.
        dialog.binding.cancelBtn.performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.exit_app), alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(alert.isShowing());
        assertTrue(dialog.isShowing());

        // Cleared first, so the non-null check afterwards proves that agreeing is what sets the
        // field.
        BaseApplication.tencent = null;
        dialog.binding.confirmBtn.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(SpUtils.INSTANCE.getBoolean("spKeyFirstSplash", true));
        assertNotNull(BaseApplication.tencent);
        // After agreeing, nothing has started at 1900 ms and MainActivity has started by 2100 ms,
        // so the delayed hop falls between the two; the splash then finishes.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(nextScreen(splash));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void job2_laterLaunchNoDialogApplicationStartsSdksSplashOpensMain() {
        laterLaunch();
        // Clearing the field and calling onCreate again shows that on a later launch the
        // application sets it itself, with no consent step.
        BaseApplication.tencent = null;
        app.onCreate();
        assertNotNull(BaseApplication.tencent);
        SplashActivity splash = launch().get();
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void job2_backOnSplashOpensNothingLater() {
        laterLaunch();
        ActivityController<SplashActivity> controller = launch();
        // Back is pressed and the activity destroyed before the two-second delay ends; idling past
        // it must start nothing, so no delayed start outlives the splash.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(nextScreen(controller.get()));
    }

    @Test
    public void job2_adFlagOnTakesSplashAdPathWhoseFailureLeavesForMain() {
        laterLaunch();
        // A non-null SplashState.callback is planted; finding it null after one idle shows the ad
        // branch ran, and the app still reaches MainActivity within two seconds.
        SpUtils.INSTANCE.put("spKeyBooleanAd", true);
        SplashState.callback = (code, msg) -> { };
        SplashActivity splash = launch().get();
        ShadowLooper.idleMainLooper();
        // The ad stand-in reports no ad; the listener hands it to SplashErrorCallback and clears the state.
        assertNull(SplashState.callback);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void job3_splashStoresServerFreeCountAndAppFlags() {
        StubServer.setAppInfo(true, true, false, Boolean.TRUE, "");
        StubServer.setFreeCount(7, 1, 2);
        launch();
        // The values arrive asynchronously, so the test waits until both the free count 7 and the
        // ad flag are stored before checking the other two flags.
        TestSupport.waitFor(() -> SpUtils.INSTANCE.getInt("spLockEffectiveDayCount", -1) == 7
                && SpUtils.INSTANCE.getBoolean("spKeyBooleanAd", false));
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyBooleanComment", false));
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyBooleanClick", false));
    }

    @Test
    public void job4_mainTabsServiceReceiverBackAndIntentData() {
        laterLaunch();
        SplashActivity splash = launch().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        // MainActivity is built from the very intent the splash started, so it gets the same
        // extras.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        MainActivity main = controller.get();
        // The bottom tabs map to pager pages 0 (lock), 1 (custody) and 2 (my); the looper is idled
        // after the first two clicks so the fragments are attached before they are looked up.
        main.getBinding().navigationMain.findViewById(R.id.navigation_main_custody).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.getBinding().vpMain.getCurrentItem());
        main.getBinding().navigationMain.findViewById(R.id.navigation_main_my).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.getBinding().vpMain.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyFragment));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CustodyFragment));
        main.getBinding().navigationMain.findViewById(R.id.navigation_main_lock).performClick();
        assertEquals(0, main.getBinding().vpMain.getCurrentItem());

        // Setting up MainActivity starts LockLoopService and registers a LockLoopReceiver, both
        // read back from the application shadow.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockLoopService.class.getName(), service.getComponent().getClassName());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(w -> w.getBroadcastReceiver() instanceof LockLoopReceiver));

        // Back sends the user to the home screen with a CATEGORY_HOME intent and leaves
        // MainActivity running.
        main.onBackPressed();
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());

        // A new intent shows CenteredDialog only when its Intent_DATA extra equals the string
        // Intent_DATA; another value such as other shows nothing.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("Intent_DATA", "other"));
        assertNull(ShadowDialog.getLatestDialog());
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("Intent_DATA", "Intent_DATA"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CenteredDialog);
    }

    @Test
    public void privacyRefuseThenExitEndsTheProcess() {
        // The negative button of the refuse alert kills the process, and the first-launch flag
        // still reads true, so the next launch shows consent again.
        launch();
        ((PrivacyPolicyDialog) ShadowDialog.getLatestDialog()).binding.cancelBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyFirstSplash", true));
    }

    @Test
    public void serverUnreachable_splashStillOpensMainAndKeepsStoredValues() {
        StubServer.stop();
        // Nothing listens on port 1 of the loopback address, so every request fails; the stored
        // count 5 and the unset ad flag must survive that.
        ApiClient.setBaseUrl("http://127.0.0.1:1/");
        laterLaunch();
        SpUtils.INSTANCE.put("spLockEffectiveDayCount", 5);
        SplashActivity splash = launch().get();
        // Twenty idles of 100 ms cover the two-second delay in steps, so work posted by the failed
        // requests can run in between.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertEquals(5, SpUtils.INSTANCE.getInt("spLockEffectiveDayCount", -1));
        assertFalse(SpUtils.INSTANCE.getBoolean("spKeyBooleanAd", false));
    }

    @Test
    public void vipMemberSkipsAdPath() {
        laterLaunch();
        StubServer.setAppInfo(false, true, false, Boolean.FALSE, "");
        SpUtils.INSTANCE.put("spKeyBooleanAd", true);
        // The first field true and an expiry 86_400_000 ms (one day) ahead make this login a VIP;
        // it is written straight into MMKV under the login key.
        LoginSaveBean vip = new LoginSaveBean(true, false, "100001", "o", "n", "", System.currentTimeMillis() + 86_400_000L);
        SpUtils.INSTANCE.getMmkv().encode("spKeyLoginBean", vip);
        // The callback must still be this same instance after launch, showing the splash never
        // entered the ad branch even though the ad flag is on.
        SplashState.ResultCallback untouched = (code, msg) -> { };
        SplashState.callback = untouched;
        SplashActivity splash = launch().get();
        assertSame(untouched, SplashState.callback);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }
}
