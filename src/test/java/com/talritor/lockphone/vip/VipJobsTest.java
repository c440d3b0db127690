/*
 * Exercises the paid side of the app against a local StubServer: the VipGate checks that stop
 * non-VIP members, buying VIP, the points task centre, paying to end a running lock, and the ad
 * slots. Tests sign a member in by calling the server's login endpoint directly and storing the
 * returned login in SpUtils, then build activities with Robolectric and click their bound views.
 * Results are read back from the UI and also from the server's own records, so each grant is
 * checked on both sides. Static state such as the overlay flag, the test listeners and the video
 * delivery switch outlives a test, which is why tests end any overlay they open and tearDown
 * switches video delivery off.
 */
package com.talritor.lockphone.vip;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.talritor.lockphone.TestSupport;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.databinding.ActivityPayBinding;
import com.talritor.lockphone.databinding.ActivityPayOpenLockBinding;
import com.talritor.lockphone.databinding.ActivityRewardMoneyBinding;
import com.talritor.lockphone.databinding.DialogCommentBinding;
import com.talritor.lockphone.databinding.DialogTipMsgBinding;
import com.talritor.lockphone.databinding.DialogVipBinding;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.LockOneKeyActivity;
import com.talritor.lockphone.view.activity.LoginActivity;
import com.talritor.lockphone.view.activity.MainActivity;
import com.talritor.lockphone.view.activity.PayActivity;
import com.talritor.lockphone.view.activity.PayOpenLockActivity;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;
import com.talritor.lockphone.view.activity.SplashActivity;
import com.talritor.lockphone.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.ads.VipGate;
import app.dialog.CommentDialog;
import app.dialog.TipDialog;
import app.dialog.VipDialog;
import app.fragment.MyFragment;
import app.lockscreen.LockScreenOverlay;
import app.login.LockStorage;
import com.talritor.lockphone.bean.LockInfoBean;
import server.StubServer;

/** VIP, paying, points and the task centre, pay-to-unlock, and the ad slots. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    /**
     * The application context; activities started from dialogs and fragments are read from its
     * shadow rather than from an activity's.
     */
    private final android.app.Application ctx = org.robolectric.RuntimeEnvironment.getApplication();
    /**
     * Port the local server is bound to, used by signIn to reach it over HTTP on the loopback
     * address.
     */
    private int port;

    @Before
    public void setUp() throws Exception {
        port = TestSupport.startServer();
        // What the app does once the privacy terms are agreed to (and on every later start).
        app.ads.AdSdkInitializer.initThirdPartySdks();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        // Video delivery is static, so it is switched off after every test in case that test
        // turned it on.
        RewardVideoAD.deliverVideoForTest(false);
    }

    /** Signs a member in on the server (QQ login) and stores the login the app keeps. */
    private LoginSaveBean signIn(long vt) throws Exception {
        // The member id comes from data.memberId in the login response; the stored login is
        // flagged VIP when vt is above 0, so signIn(0) gives a plain member and signIn(now + DAY)
        // one whose VIP lasts one more day.
        try (InputStream in = new URL("http://127.0.0.1:" + port + "/api/member/qqLogin?openid=o1&access_token=t").openStream()) {
            String id = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data").get("memberId").getAsString();
            LoginSaveBean bean = new LoginSaveBean(vt > 0, false, id, "o1", "Ann", "", vt);
            SpUtils.INSTANCE.put("spKeyLoginBean", bean);
            return bean;
        }
    }

    private MyFragment myPage() {
        // Page 2 of the pager holds MyFragment; the switch is made without animation and the
        // looper idled so the fragment is attached before the list is searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().vpMain.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return (MyFragment) f;
        }
        throw new AssertionError("no MyFragment");
    }

    private <T extends android.app.Activity> T next(Class<T> c) {
        // Takes the next start recorded on the application, asserts its class and builds that
        // activity from the same intent, so its extras arrive as the app sent them.
        Intent i = shadowOf(ctx).getNextStartedActivity();
        assertNotNull("nothing started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private LockOneKeyActivity editorWithThreeLocks() {
        // Three stored locks reach the non-VIP limit of three seen in eachGateHasItsLimit, so a
        // save from the returned editor meets the gate; the task name is filled in before any
        // save.
        for (int i = 0; i < 3; i++) {
            LockInfoBean b = new LockInfoBean("t" + i, 1, 0);
            b.setId("id" + i);
            LockStorage.saveLockInfo(b);
        }
        LockOneKeyActivity a = Robolectric.buildActivity(LockOneKeyActivity.class).setup().get();
        a.getBinding().etTaskName.setText("read");
        return a;
    }

    private void grantLockPermissions() throws Exception {
        // Tests that show the lock overlay call this first; AppOpsManager.setMode is not in the
        // public SDK, so it is looked up by reflection to allow usage-stats access for this app's
        // uid.
        ShadowSettings.setCanDrawOverlays(true);
        AppOpsManager ops = ctx.getSystemService(AppOpsManager.class);
        AppOpsManager.class.getMethod("setMode", String.class, int.class, String.class, int.class)
                .invoke(ops, AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void job1_gateOpensLoginOrVipDialog() throws Exception {
        // Without a login, saving opens LoginActivity and the lock count stays 3; signed in as
        // non-VIP, the same save shows VipDialog, whose buttons open RewardMoneyActivity and
        // PayActivity through the application, and still nothing is added.
        LockOneKeyActivity editor = editorWithThreeLocks();
        editor.getBinding().tvSave.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, LockStorage.getLocksByType(0).size());

        signIn(0);
        editor.getBinding().tvSave.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof VipDialog);
        DialogVipBinding vb = ((VipDialog) d).binding;
        vb.tvReceive.performClick();
        assertEquals(RewardMoneyActivity.class.getName(),
                shadowOf(ctx).getNextStartedActivity().getComponent().getClassName());
        vb.buyVip.performClick();
        assertEquals(PayActivity.class.getName(),
                shadowOf(ctx).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, LockStorage.getLocksByType(0).size());
    }

    @Test
    public void job2_freeUsesEndInCommentDialogAndReviewUnlocks() throws Exception {
        // The splash is run only to fetch the comment flag; the test waits until it is stored
        // before locking.
        StubServer.setAppInfo(true, false, false, false, "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitFor(() -> SpUtils.INSTANCE.getBoolean("spKeyBooleanComment", false));
        grantLockPermissions();
        app.fragment.LockOneKeyFragment f = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        for (Fragment x : main.getSupportFragmentManager().getFragments()) {
            if (x instanceof app.fragment.LockOneKeyFragment) f = (app.fragment.LockOneKeyFragment) x;
        }
        assertNotNull(f);
        // Two lock starts show the overlay, each ended by unlockScreen so the next starts from a
        // hidden overlay; the third is held back and shows CommentDialog instead.
        for (int i = 0; i < 2; i++) {
            f.requireBinding().tvStartLock.performClick();
            assertTrue(LockScreenOverlay.overlayShown);
            LockScreenOverlay.unlockScreen(main);
        }
        f.requireBinding().tvStartLock.performClick();
        assertFalse(LockScreenOverlay.overlayShown);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CommentDialog);
        ((DialogCommentBinding) ((CommentDialog) d).binding).sharedWx.performClick();
        // The comment dialog's share button stores spKeyCommentSuccess, after which a lock start
        // shows the overlay again; that overlay is ended so it does not reach later tests.
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyCommentSuccess", false));
        f.requireBinding().tvStartLock.performClick();
        assertTrue(LockScreenOverlay.overlayShown);
        LockScreenOverlay.unlockScreen(main);
    }

    @Test
    public void job3_buyVipFromMyPage() throws Exception {
        LoginSaveBean bean = signIn(0);
        myPage().requireBinding().payView.performClick();
        PayActivity pay = next(PayActivity.class);
        // The price list comes from the server, so the test waits for its three items before
        // buying.
        TestSupport.waitFor(() -> pay.getPriceAdapter().getItems().size() == 3);
        ActivityPayBinding b = pay.getBinding();
        // Alipay: the order is made, the stand-in answers unpaid, nothing is granted.
        b.tvBuy.performClick();
        // A non-null order number plus one second of looper time lets the Alipay check run; the
        // server still has the order unpaid and the member is not VIP.
        TestSupport.waitFor(() -> pay.orderNo != null);
        String aliOrder = pay.orderNo;
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(StubServer.isPaid(aliOrder));
        assertFalse(VipGate.INSTANCE.isVip());
        // WeChat Pay: the order is made; paid here by the test; WeChat's answer reaches the screen.
        b.wxPayView.performClick();
        b.tvBuy.performClick();
        // orderNo still holds the Alipay order, so the wait is for a different number; markPaid
        // returning true shows the server knows the new order.
        TestSupport.waitFor(() -> pay.orderNo != null && !pay.orderNo.equals(aliOrder));
        assertTrue(StubServer.markPaid(pay.orderNo));
        // A PayResp with errCode 0, packed into extras as the WeChat SDK delivers it, reaches
        // WXPayEntryActivity as WeChat's success answer.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Robolectric.buildActivity(WXPayEntryActivity.class, new Intent(ctx, WXPayEntryActivity.class).putExtras(extras)).setup();
        // The stored login's V_t must then equal the expiry the server recorded, and a TipDialog
        // reports the result.
        TestSupport.waitFor(VipGate::isVip);
        LoginSaveBean saved = SpUtils.INSTANCE.getMmkv().decodeParcelable("spKeyLoginBean", LoginSaveBean.class);
        assertEquals(StubServer.getVipExpiry(bean.getMemberId()), saved.getV_t());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
    }

    @Test
    public void job4_taskCentreSignInAndVideo() throws Exception {
        StubServer.setAppInfo(false, true, false, false, "");
        SpUtils.INSTANCE.put("spKeyBooleanAd", true);
        LoginSaveBean bean = signIn(0);
        RewardVideoAD.deliverVideoForTest(true);
        myPage().requireBinding().clMyReward.performClick();
        RewardMoneyActivity a = next(RewardMoneyActivity.class);
        ActivityRewardMoneyBinding b = a.getBinding();
        // The six tasks come from the server; at the start the labels show 0 points and 0 of 2
        // videos watched.
        TestSupport.waitFor(() -> a.taskList.size() == 6);
        assertEquals("我的积分：0", b.tvFraction.getText().toString());
        assertEquals("看视频免费领积分(0/2)", b.tvNum.getText().toString());
        // Signing in opens a TipDialog whose confirm button completes it; the wait needs both the
        // server and the label at 1 point.
        b.btnSign.performClick();
        TipDialog tip = (TipDialog) ShadowDialog.getLatestDialog();
        ((DialogTipMsgBinding) tip.binding).tvDialogConfirm.performClick();
        TestSupport.waitFor(() -> StubServer.getPoints(bean.getMemberId()) == 1 && b.tvFraction.getText().toString().equals("我的积分：1"));
        // A delivered video adds one point, to 2; the video label reads 1 of 2 only after a
        // further second of looper time.
        b.btnDailyTasks.performClick();
        TestSupport.waitFor(() -> b.tvFraction.getText().toString().equals("我的积分：2"));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("看视频免费领积分(1/2)", b.tvNum.getText().toString());
        assertEquals(2, StubServer.getPoints(bean.getMemberId()));
        assertEquals(6, a.taskList.size());
        // Share to a WeChat friend: WeChat's answer finishes the task, the second click claims its point.
        taskButton(a, 0).performClick();
        // The response keeps its default fields and is packed into extras for WXEntryActivity, as
        // the WeChat SDK would deliver it.
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp share = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp();
        Bundle extras = new Bundle();
        share.toBundle(extras);
        Robolectric.buildActivity(com.talritor.lockphone.wxapi.WXEntryActivity.class,
                new Intent(ctx, com.talritor.lockphone.wxapi.WXEntryActivity.class).putExtras(extras)).setup();
        TestSupport.waitFor(() -> a.taskList.get(0).getSate() == 1);
        taskButton(a, 0).performClick();
        TestSupport.waitFor(() -> b.tvFraction.getText().toString().equals("我的积分：3"));
        // After its point is claimed the share task sits at index 5, the last of the six, and the
        // server holds 3 points.
        assertEquals("share_wx_friend", a.taskList.get(5).getType());
        assertEquals(3, StubServer.getPoints(bean.getMemberId()));
    }

    private android.view.View taskButton(RewardMoneyActivity a, int position) {
        androidx.recyclerview.widget.RecyclerView rv = a.getBinding().taskRecyclerview;
        // RecyclerView gets no layout pass on its own here, so it is measured and laid out in a
        // 1080 by 2000 box to create view holders; without that findViewHolderForAdapterPosition
        // returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(com.talritor.lockphone.R.id.btn_favorable_comment);
    }

    @Test
    public void job5_payToUnlockEndsTheLock() throws Exception {
        grantLockPermissions();
        // The stored lock amount 8 is the amount the pay screen must show.
        SpUtils.INSTANCE.put("spKeyLockAmount", 8);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LockScreenOverlay.showLockScreen(main, 600, 1);
        assertTrue(LockScreenOverlay.overlayShown);
        // MainActivity has recorded starts of its own, so they are cleared to leave the pay
        // button's intent as the next one.
        shadowOf(ctx).clearNextStartedActivities();
        LockScreenOverlay.binding.tvLockOpenAmount.performClick(); // the lock screen's pay button
        Intent i = shadowOf(ctx).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<PayOpenLockActivity> ctl =
                Robolectric.buildActivity(PayOpenLockActivity.class, i).setup();
        PayOpenLockActivity pay = ctl.get();
        ActivityPayOpenLockBinding b = pay.getBinding();
        assertEquals("支付金额：8元", b.amountDetailsView.getText().toString());
        b.payWx.performClick();
        TestSupport.waitFor(() -> pay.orderNo != null);
        // The order is paid on the server before the screen resumes, so the query made on return
        // finds it paid.
        StubServer.markPaid(pay.orderNo);
        ctl.pause().resume(); // back from WeChat: the order is queried
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipDialog && ShadowDialog.getLatestDialog().isShowing());
        DialogTipMsgBinding tip = (DialogTipMsgBinding) ((TipDialog) ShadowDialog.getLatestDialog()).binding;
        assertEquals("支付成功", tip.tvContent.getText().toString());
        tip.tvDialogConfirm.performClick();
        assertFalse(LockScreenOverlay.overlayShown);
        com.tencent.mmkv.MMKV kv = com.tencent.mmkv.MMKV.defaultMMKV();
        // Lock records are stored under indexed keys with a separate size key, so size - 1 is the
        // newest: with one record stored the index is 0; its JSON must hold logoutType 2.
        String last = app.click.CommonUtil.getMmkvString("spKeyLockRecordList",
                kv.getInt("spKeyLockRecordListsize", 0) - 1, kv, null);
        assertTrue(last, last.contains("\"logoutType\":2"));
    }

    @Test
    public void job6_adsForNonVipWhenFlagOn() throws Exception {
        StubServer.setAppInfo(false, true, false, false, "");
        // The first splash only fetches the ad flag; the first-launch flag is then cleared so the
        // second splash skips consent and takes the ad path.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.waitFor(() -> SpUtils.INSTANCE.getBoolean("spKeyBooleanAd", false));
        SpUtils.INSTANCE.put("spKeyFirstSplash", false);
        // A later start: the splash ad (none to show) leaves for the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time cover the splash delay, after which MainActivity has been
        // started.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        LockOneKeyActivity editor = Robolectric.buildActivity(LockOneKeyActivity.class).setup().get();
        // For a non-VIP member with the ad flag on, the editor creates a banner view and adds it
        // as the only child of its container.
        assertNotNull(editor.bannerAd.bannerView);
        assertEquals(1, editor.getBinding().bannerView.getChildCount());
        // No reward video to show: signing in then asks nothing of the server.
        LoginSaveBean bean = signIn(0);
        RewardMoneyActivity a = Robolectric.buildActivity(RewardMoneyActivity.class).setup().get();
        TestSupport.waitFor(() -> a.taskList.size() == 6);
        // Confirming the sign-in with no video available only shows a toast, and the server's
        // points stay 0.
        a.getBinding().btnSign.performClick();
        ((DialogTipMsgBinding) ((TipDialog) ShadowDialog.getLatestDialog()).binding).tvDialogConfirm.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("暂无合适的视频，请稍后再试!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StubServer.getPoints(bean.getMemberId()));
        // A VIP member sees no banner.
        signIn(System.currentTimeMillis() + DAY);
        // With the login replaced by a VIP one, a new editor creates no banner and leaves the
        // container empty.
        LockOneKeyActivity vipEditor = Robolectric.buildActivity(LockOneKeyActivity.class).setup().get();
        assertNull(vipEditor.bannerAd.bannerView);
        assertEquals(0, vipEditor.getBinding().bannerView.getChildCount());
    }

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    // ---------------------------------------------------------------- rules

    @Test
    public void eachGateHasItsLimit() throws Exception {
        signIn(0);
        int[] runs = {0};
        // Counts how often a gate lets the guarded action run; every gate call below passes it.
        kotlin.jvm.functions.Function0<kotlin.Unit> next = () -> { runs[0]++; return kotlin.Unit.INSTANCE; };
        // Locks: three of a kind for non-VIP members.
        for (int i = 0; i < 3; i++) {
            // With two locks stored the list check runs the action; after the third is saved the
            // same check does not and shows VipDialog, which is dismissed before the next check.
            if (i == 2) {
                VipGate.INSTANCE.checkListLimit(ctx, 1, next);
                assertEquals(1, runs[0]);
            }
            LockInfoBean b = new LockInfoBean("t" + i, 1, 0, 25, 0L, false);
            b.setId("t" + i);
            LockStorage.saveLockInfo(b);
        }
        VipGate.INSTANCE.checkListLimit(ctx, 1, next);
        assertEquals(1, runs[0]);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // White list: up to six apps.
        VipGate.INSTANCE.checkLevel(ctx, 6, next);
        // checkLevel lets 6 through and stops 7, so six white-listed apps is the most a non-VIP
        // member gets.
        assertEquals(2, runs[0]);
        VipGate.INSTANCE.checkLevel(ctx, 7, next);
        assertEquals(2, runs[0]);
        // Themes and music: the first three always, others for a day after unlocking.
        java.util.List<com.talritor.lockphone.bean.BgImageBean> images = app.base.LockBackgrounds.bgImageList;
        // Images 0 to 2 never expire; image 3 is locked until an unlock time is stored under
        // spKeyLockImageBg plus its name: stored a day less a minute ago it is open, a day and a
        // minute ago it has expired.
        assertFalse(VipGate.INSTANCE.isImageUnlockExpired(images.get(2)));
        assertTrue(VipGate.INSTANCE.isImageUnlockExpired(images.get(3)));
        SpUtils.INSTANCE.put("spKeyLockImageBg" + images.get(3).getName(), System.currentTimeMillis() - DAY + 60000);
        assertFalse(VipGate.INSTANCE.isImageUnlockExpired(images.get(3)));
        SpUtils.INSTANCE.put("spKeyLockImageBg" + images.get(3).getName(), System.currentTimeMillis() - DAY - 60000);
        assertTrue(VipGate.INSTANCE.isImageUnlockExpired(images.get(3)));
        com.talritor.lockphone.bean.BgMusicBean music = app.base.LockBackgrounds.bgMusicList.get(3);
        // Music follows the same rule under spKeyLockMusicBg; an unlock stored now keeps track 3
        // open.
        assertTrue(VipGate.isMusicUnlockExpired(music));
        SpUtils.INSTANCE.put("spKeyLockMusicBg" + music.getName(), System.currentTimeMillis());
        assertFalse(VipGate.isMusicUnlockExpired(music));
        // Free uses: two lock starts, then the comment prompt, while the server's comment flag is on.
        assertFalse(VipGate.INSTANCE.showCommentPromptIfNeeded(ctx));
        // With the comment flag off no prompt is shown; once it is on, two calls return false and
        // the third true, and after spKeyCommentSuccess is set it returns false again.
        SpUtils.INSTANCE.put("spKeyBooleanComment", true);
        assertFalse(VipGate.INSTANCE.showCommentPromptIfNeeded(ctx));
        assertFalse(VipGate.INSTANCE.showCommentPromptIfNeeded(ctx));
        assertTrue(VipGate.INSTANCE.showCommentPromptIfNeeded(ctx));
        SpUtils.INSTANCE.put("spKeyCommentSuccess", true);
        assertFalse(VipGate.INSTANCE.showCommentPromptIfNeeded(ctx));
        // A VIP member passes every gate.
        signIn(System.currentTimeMillis() + DAY);
        // A VIP login lets both checks run the action, even at level 50, bringing runs to 4, and
        // image 5 counts as unlocked.
        VipGate.INSTANCE.checkListLimit(ctx, 1, next);
        VipGate.INSTANCE.checkLevel(ctx, 50, next);
        assertEquals(4, runs[0]);
        assertFalse(VipGate.INSTANCE.isImageUnlockExpired(images.get(5)));
    }

    @Test
    public void unpaidOrdersGrantNothing() throws Exception {
        LoginSaveBean bean = signIn(0);
        org.robolectric.android.controller.ActivityController<PayActivity> ctl = Robolectric.buildActivity(PayActivity.class).setup();
        PayActivity pay = ctl.get();
        TestSupport.waitFor(() -> pay.getPriceAdapter().getItems().size() == 3);
        pay.getBinding().wxPayView.performClick();
        pay.getBinding().tvBuy.performClick();
        TestSupport.waitFor(() -> pay.orderNo != null);
        // Back from WeChat without paying: the member is fetched again and nothing changes.
        ctl.pause().resume();
        // The WeChat order was made but never paid; the wait ends when the activity no longer has
        // a payment pending after resuming.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        TestSupport.waitFor(() -> !pay.getPayPending());
        // WeChat says paid but the server does not: the query is refused.
        com.talritor.lockphone.utils.LiveDataBus.INSTANCE.with("PayResultCode").postValue(0);
        // Posting 0 on the PayResultCode channel plays WeChat's success answer; the server still
        // has the order unpaid, so a TipDialog shows the refusal and neither the stored V_t nor
        // the server's expiry moves from 0.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipDialog);
        assertEquals("订单未支付", ((DialogTipMsgBinding) ((TipDialog) ShadowDialog.getLatestDialog()).binding).tvContent.getText().toString());
        assertFalse(VipGate.INSTANCE.isVip());
        assertEquals(0, SpUtils.INSTANCE.getMmkv().decodeParcelable("spKeyLoginBean", LoginSaveBean.class).getV_t());
        assertEquals(0, StubServer.getVipExpiry(bean.getMemberId()));
        // Pay-to-unlock by Alipay: the stand-in answers unpaid, the lock stays.
        grantLockPermissions();
        LockScreenOverlay.showLockScreen(pay, 600, 1);
        int[] ended = {0};
        // Counts calls that would end the lock; it stays 0 and the overlay stays shown while the
        // Alipay order is unpaid.
        PayOpenLockActivity.listener = () -> ended[0]++;
        PayOpenLockActivity unlock = Robolectric.buildActivity(PayOpenLockActivity.class).setup().get();
        unlock.getBinding().payAli.performClick();
        TestSupport.waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(StubServer.isPaid(unlock.orderNo));
        assertEquals(0, ended[0]);
        assertTrue(LockScreenOverlay.overlayShown);
        // The overlay is ended by hand so its static state does not reach later tests.
        LockScreenOverlay.unlockScreen(pay);
    }

    @Test
    public void videosForPointsStopAtTheDailyCount() throws Exception {
        SpUtils.INSTANCE.put("spKeyBooleanAd", true);
        LoginSaveBean bean = signIn(0);
        RewardVideoAD.deliverVideoForTest(true);
        // With a daily cap of two on the server, rewardVideoSum becomes 2 and rewardVideoTimes
        // counts each watched video.
        StubServer.setVideoDailyCap(2);
        RewardMoneyActivity a = Robolectric.buildActivity(RewardMoneyActivity.class).setup().get();
        ActivityRewardMoneyBinding b = a.getBinding();
        TestSupport.waitFor(() -> a.rewardVideoSum == 2);
        b.btnDailyTasks.performClick();
        TestSupport.waitFor(() -> a.rewardVideoTimes == 1);
        b.btnDailyTasks.performClick();
        TestSupport.waitFor(() -> a.rewardVideoTimes == 2);
        // After two videos the button shows it is done; a third click adds no point, leaving 2 on
        // the server and 2 of 2 on the label.
        assertEquals("已完成", b.btnDailyTasks.getText().toString());
        b.btnDailyTasks.performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(2, StubServer.getPoints(bean.getMemberId()));
        assertEquals("看视频免费领积分(2/2)", b.tvNum.getText().toString());
    }

    @Test
    public void pangleVideoLoadedThenCachedIsShownOnce() {
        // shown counts calls to show the ad; results collects any code passed to the result
        // listener.
        int[] shown = {0};
        java.util.List<Integer> results = new java.util.ArrayList<>();
        app.ads.RewardVideoHelper.listener = (isReward, message, code) -> results.add(code);
        com.bytedance.sdk.openadsdk.TTRewardVideoAd ad = new com.bytedance.sdk.openadsdk.TTRewardVideoAd() {
            @Override public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {}
            @Override public void showRewardVideoAd(android.app.Activity activity) { shown[0]++; }
        };
        app.ads.RewardVideoHelper.RewardLoadListener loader =
                new app.ads.RewardVideoHelper.RewardLoadListener(Robolectric.buildActivity(RewardMoneyActivity.class).get());
        // The ad is reported loaded and then cached, yet it is shown once and no result code is
        // reported.
        loader.onRewardVideoAdLoad(ad);
        loader.onRewardVideoCached(ad);
        assertEquals(1, shown[0]);
        assertTrue(results.isEmpty());
    }

    @Test
    public void aPointIsSpentOnlyOnTheServersYes() throws Exception {
        LoginSaveBean bean = signIn(0);
        int[] runs = {0};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A signed-in non-VIP member meets VipDialog from checkLogin; runs counts how often the
        // guarded action is let through.
        VipGate.INSTANCE.checkLogin(main, () -> { runs[0]++; return kotlin.Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();
        VipDialog d = (VipDialog) ShadowDialog.getLatestDialog();
        // The system makes a shown dialog's window visible; Robolectric does so for activities only.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(d.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ShadowLooper.idleMainLooper();
        // With no points stored, consuming only shows a toast.
        d.binding.consumeView.performClick();
        assertEquals("您的积分不够", ShadowToast.getTextOfLatestToast());
        // The stored count says one point, the server has none: it refuses and nothing opens.
        SpUtils.INSTANCE.put("GOLD", 1);
        // The stored GOLD count says 1 while the server has 0; the server's refusal shows a toast,
        // the action does not run and the dialog stays open.
        d.binding.consumeView.performClick();
        TestSupport.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, runs[0]);
        assertTrue(d.isShowing());
        // Refresh shows the server's count; with a point there, spending it opens the feature.
        StubServer.setPoints(bean.getMemberId(), 2);
        // With 2 points on the server, refresh shows them, and spending one runs the action once,
        // closes the dialog and leaves 1 on the server.
        d.binding.refreshView.performClick();
        TestSupport.waitFor(() -> d.binding.tvReward.getText().toString().equals("我的积分：2"));
        d.binding.consumeView.performClick();
        TestSupport.waitFor(() -> runs[0] == 1);
        assertFalse(d.isShowing());
        assertEquals(1, StubServer.getPoints(bean.getMemberId()));
    }
}
