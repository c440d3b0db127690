/*
 * Robolectric tests that drive the My page of MainActivity and the screens it starts (login, other
 * settings, white list, sharing, rewards) against the stub server started in setUp. Each test
 * opens MainActivity through openMyPage, clicks views through the page's view binding, and then
 * checks the intents started, dialogs, toasts and what SpUtils holds afterwards. QQ and WeChat
 * replies are handed straight to the app's own listeners and wxapi entry activity, while
 * recordWeChatRequests wraps BaseApplication.wxApi to record outgoing requests. tearDown resets
 * the static SDK handles and the LockGuard bypass so later tests start clean.
 */
package com.talritor.lockphone.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talritor.lockphone.R;
import com.talritor.lockphone.TestSupport;
import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.databinding.ActivityAppWhiteBinding;
import com.talritor.lockphone.databinding.ActivityLoginBinding;
import com.talritor.lockphone.databinding.ActivitySettingOtherBinding;
import com.talritor.lockphone.databinding.DialogShareSelectedBinding;
import com.talritor.lockphone.databinding.FragmentMyBinding;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.activity.HelpLockActivity;
import com.talritor.lockphone.view.activity.LockRecordActivity;
import com.talritor.lockphone.view.activity.LoginActivity;
import com.talritor.lockphone.view.activity.MainActivity;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;
import com.talritor.lockphone.view.activity.SelectAppWhiteActivity;
import com.talritor.lockphone.view.activity.SettingOtherActivity;
import com.talritor.lockphone.view.activity.SettingOverallActivity;
import com.talritor.lockphone.view.activity.ShowTxtActivity;
import com.talritor.lockphone.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.ads.AdSdkInitializer;
import app.dialog.ShareSelectedDialog;
import app.dialog.VipDialog;
import app.fragment.MyFragment;
import app.listener.QqFriendShareCallback;
import app.listener.QqGroupShareCallback;
import app.listener.QqLoginListener;
import app.listener.QqSpaceShareCallback;
import app.login.LockGuard;
import app.login.ShareUtil;
import server.StubServer;

/** The My page and the screens it opens, from MainActivity, with the server replacement running. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {
    /**
     * The toast text LoginActivity shows when a login button is pressed before the agreement box
     * is ticked.
     */
    private static final String AGREE_FIRST = "请先阅读并同意《用户协议》、《隐私政策》";
    /**
     * Kept as a field so that a test can pause and resume MainActivity after the screens it opened
     * have changed the stored member.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // The SDKs the app starts once the privacy policy is accepted (QQ, WeChat, UMeng).
        AdSdkInitializer.initThirdPartySdks();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        // Static state the next test class would otherwise inherit (LoginActivity.onDestroy clears the bypass).
        LockGuard.Companion.setBypassEnabled(false);
        BaseApplication.wxApi = null;
        BaseApplication.tencent = null;
    }

    /** Opens MainActivity on its My page and returns the page's fragment. */
    private MyFragment openMyPage() {
        // setup() runs create, start and resume, so the bottom navigation exists before a tab is
        // selected.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().getBinding().navigationMain.setSelectedItemId(R.id.navigation_main_my);
        // Selecting the tab commits the fragment transaction through the main looper, so the
        // looper is idled before the fragments are searched.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no My page");
    }

    private static FragmentMyBinding binding(MyFragment page) {
        // requireBinding returns a general binding type, so it is cast to the My page's generated
        // binding.
        return (FragmentMyBinding) page.requireBinding();
    }

    /** Clicks a view and returns the screen the activity started. */
    private static Intent clickAndGetStarted(Activity activity, View view) {
        view.performClick();
        // Click handlers may post work, so the looper is idled first. getNextStartedActivity then
        // takes the oldest intent off Robolectric's queue, or returns null when nothing was
        // started.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the signed-out avatar and opens the LoginActivity it starts. */
    private static LoginActivity openLogin(MyFragment page) {
        // The avatar leads to LoginActivity only while no member is stored, as
        // headerShowsMemberOrOpensLogin checks.
        Intent started = clickAndGetStarted(page.requireActivity(), binding(page).ivHead);
        // The activity is built from the captured intent, so any extras the My page put on it
        // reach LoginActivity.
        return Robolectric.buildActivity(LoginActivity.class, started).setup().get();
    }

    private static SettingOtherActivity openOtherSettings(MyFragment page) {
        Intent started = clickAndGetStarted(page.requireActivity(), binding(page).clMyOther);
        return Robolectric.buildActivity(SettingOtherActivity.class, started).setup().get();
    }

    private static SelectAppWhiteActivity openWhiteList(MyFragment page) {
        Intent started = clickAndGetStarted(page.requireActivity(), binding(page).clMyList);
        SelectAppWhiteActivity white = Robolectric.buildActivity(SelectAppWhiteActivity.class, started).setup().get();
        // The app rows are not filled when setup returns, so the helper waits until the adapter
        // reports at least one row.
        TestSupport.waitFor(() -> white.appWhiteAdapter.getItemCount() > 0);
        return white;
    }

    private static LoginSaveBean storedMember() {
        // Reads the member from the same MMKV key that storeMember writes. It returns null once
        // the key has been removed by logout or account deletion.
        return SpUtils.INSTANCE.getMmkv().decodeParcelable("spKeyLoginBean", LoginSaveBean.class);
    }

    private static void storeMember(boolean vip) {
        // A VIP member expires one day ahead (86,400,000 ms from now). A non-VIP member gets 0,
        // and vip is also passed as the bean's first flag.
        long expiry = vip ? System.currentTimeMillis() + 86_400_000L : 0L;
        SpUtils.INSTANCE.put("spKeyLoginBean", new LoginSaveBean(vip, true, "1", "o1", "Ann", "", expiry));
    }

    /** Hands the app QQ's two answers: the token to LoginActivity.qqListener, the user info to QqLoginListener. */
    private static void answerAsQq(LoginActivity login, String nickname) throws Exception {
        // The first answer carries the token and openid. The second answer, built with the same
        // "q1"/"t1" pair, carries the profile whose nickname the page then shows.
        login.qqListener.onComplete(new JSONObject("{\"access_token\":\"t1\",\"expires_in\":7776000,\"openid\":\"q1\"}"));
        new QqLoginListener(login, "q1", "t1").onComplete(
                new JSONObject("{\"figureurl_qq_1\":\"\",\"nickname\":\"" + nickname + "\",\"gender\":\"男\"}"));
    }

    /** Signs in with QQ from the My page: avatar, agreement box, QQ button, QQ's answers. */
    private static void signInWithQq(MyFragment page, String nickname) throws Exception {
        LoginActivity login = openLogin(page);
        // The agreement box has to be ticked first, or the QQ button only shows the agreement
        // toast, as loginNeedsTheAgreementBox shows.
        login.getBinding().llAgreement.performClick();
        login.getBinding().loginQqView.performClick();
        answerAsQq(login, nickname);
        // The login is complete once LoginActivity finishes itself, so the helper waits for that
        // before callers read the stored member.
        TestSupport.waitFor(login::isFinishing);
    }

    /** Hands the app's wxapi entry activity the answer WeChat sends back. */
    private static void answerAsWeChat(BaseResp resp) {
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras, which is the form the entry
        // activity receives from WeChat.
        resp.toBundle(extras);
        // Building and setting up the entry activity makes it handle the intent at once, and the
        // idle then runs any callbacks it posts.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).setup();
        ShadowLooper.idleMainLooper();
    }

    /** Records the requests the app hands to WeChat (WeChat itself is not installed here). */
    private static ArrayList<BaseReq> recordWeChatRequests() {
        ArrayList<BaseReq> sent = new ArrayList<>();
        // The current api is captured so that sendReq and handleIntent still reach it. The helper
        // is therefore called after setUp has run initThirdPartySdks.
        IWXAPI wechat = BaseApplication.wxApi;
        BaseApplication.wxApi = new IWXAPI() {
            public boolean registerApp(String appId) { return true; }
            public void unregisterApp() { }
            // Returns false so that sharing and login proceed as they do without the WeChat app on
            // the device.
            public boolean isWXAppInstalled() { return false; }
            // Each request is recorded before it is passed on, so tests can count requests and
            // inspect their scene, scope and message.
            public boolean sendReq(BaseReq req) { sent.add(req); return wechat.sendReq(req); }
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) { return wechat.handleIntent(intent, handler); }
        };
        return sent;
    }

    /** An installed app with a launcher activity, as the white-list screen lists them. */
    private static void installLauncherApp(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.nonLocalizedLabel = label;
        // Registering the info for the MAIN/LAUNCHER intent makes the shadow package manager
        // return it when the white-list screen queries for launcher activities.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /** Lays the list out and returns the row view at the position. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out. After an exact
        // 1080×1920 layout, the first rows have holders, and findViewHolderForAdapterPosition
        // would return null for a row that was never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // ---- jobs

    @Test
    public void headerShowsMemberOrOpensLogin() {
        MyFragment page = openMyPage();
        assertEquals(page.getString(R.string.login_none), binding(page).tvUserName.getText().toString());
        Intent started = clickAndGetStarted(page.requireActivity(), binding(page).ivHead);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        // A member with a fixed expiry timestamp. The page formats this value into the VIP expiry
        // line checked below.
        SpUtils.INSTANCE.put("spKeyLoginBean", new LoginSaveBean(true, false, "7", "o7", "Ann", "", 1767268800000L));
        // A new MainActivity is built so the header is drawn from the member just stored, not from
        // the earlier signed-out state.
        page = openMyPage();
        assertEquals("Ann", binding(page).tvUserName.getText().toString());
        assertEquals("VIP到期时间:2026-01-01", binding(page).tvVipTime.getText().toString());
    }

    @Test
    public void qqLoginStoresMemberAndShowsIt() throws Exception {
        MyFragment page = openMyPage();
        signInWithQq(page, "Bob");
        assertEquals("Bob", storedMember().getNickname());
        assertFalse(storedMember().isWxLogin());
        assertEquals("Bob", binding(page).tvUserName.getText().toString());
        // A QQ login stores a member with no VIP, so the VIP line shows the buy prompt instead of
        // an expiry date.
        assertEquals("点击下方购买VIP", binding(page).tvVipTime.getText().toString());
    }

    @Test
    public void weChatLoginStoresMember() {
        MyFragment page = openMyPage();
        LoginActivity login = openLogin(page);
        login.getBinding().llAgreement.performClick();
        login.getBinding().loginWxView.performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wxcode1";
        answerAsWeChat(resp);
        TestSupport.waitFor(login::isFinishing);
        // Sending the auth code lets the app complete the login through the stub server. The
        // member is then stored as a WeChat login, and the header shows its nickname.
        assertTrue(storedMember().isWxLogin());
        assertEquals(storedMember().getNickname(), binding(page).tvUserName.getText().toString());
    }

    @Test
    public void otherSettingsOpenDocumentsAndDeleteAccount() {
        storeMember(false);
        MyFragment page = openMyPage();
        SettingOtherActivity other = openOtherSettings(page);
        ActivitySettingOtherBinding b = other.getBinding();

        Intent started = clickAndGetStarted(other, b.clMyPolicy);
        assertEquals(ShowTxtActivity.class.getName(), started.getComponent().getClassName());
        // KEY_TYPE picks the document, 0 for the policy and 1 for the agreement. The default of -1
        // makes a missing extra fail the check.
        assertEquals(0, started.getIntExtra("KEY_TYPE", -1));
        started = clickAndGetStarted(other, b.clMyAgreement);
        assertEquals(1, started.getIntExtra("KEY_TYPE", -1));
        // The document screen is also started, to check that it sets up with the type it was
        // given.
        Robolectric.buildActivity(ShowTxtActivity.class, started).setup();
        started = clickAndGetStarted(other, b.revokeView);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // Revoking consent sends the user to the system details page for the app's own package.
        assertEquals("package:com.talritor.lockphone", started.getDataString());

        // The delete-account row is visible only because storeMember put a member in place first.
        assertEquals(View.VISIBLE, b.loginOff.getVisibility());
        b.loginOff.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_dialog_confirm).performClick();
        assertNull(storedMember());
        // Confirming the deletion removes the stored member and finishes the settings screen.
        assertTrue(other.isFinishing());
    }

    @Test
    public void whiteListAddsSearchesRemovesAndSaves() {
        installLauncherApp("com.example.books", "Books");
        installLauncherApp("com.example.maps", "Maps");
        SelectAppWhiteActivity white = openWhiteList(openMyPage());
        ActivityAppWhiteBinding b = white.getBinding();
        assertEquals(2, white.appWhiteAdapter.getItemCount());

        b.etSearch.setText("MAP");
        // The filter is case-insensitive: "MAP" leaves only "Maps" out of Books and Maps.
        assertEquals(1, white.appWhiteAdapter.getItemCount());
        row(b.rvAppWhite, 0).performClick();
        // Clearing the search restores both rows, and row 0 is then Books. Maps stays first in
        // whiteAppList because it was added first.
        b.etSearch.setText("");
        row(b.rvAppWhite, 0).performClick();
        assertEquals(2, white.selectedAppAdapter.getItemCount());
        assertEquals("Maps", white.whiteAppList.get(0).getName());

        // Deleting the first selected entry removes Maps, which is why only Books is saved below.
        row(b.rvAppSelected, 0).findViewById(R.id.iv_delete).performClick();
        assertEquals(1, white.selectedAppAdapter.getItemCount());
        // The toolbar's right button saves the list, returns RESULT_OK and finishes the screen.
        // The saved list is then read back through AppUtil.
        b.tvToolbarRight.performClick();
        assertTrue(white.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(white).getResultCode());
        ArrayList<AppInfoBean> saved = AppUtil.INSTANCE.getWhiteAppList(white, false);
        assertEquals(1, saved.size());
        assertEquals("com.example.books", saved.get(0).getPkgName());
    }

    @Test
    public void shareDialogHandsOverToQqAndWeChat() {
        ArrayList<BaseReq> sent = recordWeChatRequests();
        MyFragment page = openMyPage();
        binding(page).ivShared.performClick();
        ShareSelectedDialog dialog = (ShareSelectedDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        DialogShareSelectedBinding b = dialog.binding;
        b.sharedQq.performClick();
        b.sharedQqZone.performClick();
        b.sharedWxFriend.performClick();
        b.sharedWx.performClick();
        // All four share buttons are clicked, but only the two WeChat buttons reach the wrapped
        // api. The friend button sends a session request and the other sends a timeline request,
        // in that order.
        assertEquals(2, sent.size());
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) sent.get(0)).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(1)).scene);
        assertEquals(ShareUtil.shareTitle, ((SendMessageToWX.Req) sent.get(1)).message.title);
        // A shared message carries the share title and a non-empty thumbnail.
        assertTrue(((SendMessageToWX.Req) sent.get(0)).message.thumbData.length > 0);
    }

    @Test
    public void guideServiceHistoryAndSettingsRows() {
        MyFragment page = openMyPage();
        Activity activity = page.requireActivity();
        Intent started = clickAndGetStarted(activity, binding(page).clMyGuide);
        assertEquals(HelpLockActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(HelpLockActivity.class, started).setup();

        binding(page).clMyQq.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The service row copies a contact string to the clipboard and confirms this with a toast,
        // and it starts no screen.
        assertEquals(activity.getString(R.string.author_added_micro_url), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.me_fragment_message_5), ShadowToast.getTextOfLatestToast());

        started = clickAndGetStarted(activity, binding(page).clMyRecord);
        assertEquals(LockRecordActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(LockRecordActivity.class, started).setup();
        started = clickAndGetStarted(activity, binding(page).clMySetting);
        assertEquals(SettingOverallActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(SettingOverallActivity.class, started).setup();
    }

    // ---- rules

    @Test
    public void loginNeedsTheAgreementBox() {
        ArrayList<BaseReq> sent = recordWeChatRequests();
        LoginActivity login = openLogin(openMyPage());
        ActivityLoginBinding b = login.getBinding();
        b.loginWxView.performClick();
        assertEquals(AGREE_FIRST, ShadowToast.getTextOfLatestToast());
        b.loginQqView.performClick();
        // Both unticked buttons show the toast, which makes two toasts, and no request reaches
        // WeChat.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(sent.isEmpty());

        b.llAgreement.performClick();
        b.loginWxView.performClick();
        assertEquals(1, sent.size());
        // With the box ticked, WeChat receives exactly one auth request, asking for the user-info
        // scope.
        assertEquals("snsapi_userinfo", ((SendAuth.Req) sent.get(0)).scope);
        // A second tap unticks the box, so the next login tap shows a third toast and sends
        // nothing.
        b.llAgreement.performClick();
        b.loginWxView.performClick();
        assertEquals(1, sent.size());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void refusedOrCancelledLoginStoresNothing() {
        LoginActivity login = openLogin(openMyPage());
        login.getBinding().llAgreement.performClick();
        login.getBinding().loginWxView.performClick();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.code = "wxcode1";
        // A cancelled answer is ignored even though it carries a code.
        answerAsWeChat(cancelled);
        SendAuth.Resp noCode = new SendAuth.Resp();
        noCode.code = "";
        // An answer with an empty code makes the app show an error dialog. The test waits for that
        // dialog, then checks that nothing was stored and that LoginActivity stays open.
        answerAsWeChat(noCode);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("code不能为空", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertNull(storedMember());
        assertFalse(login.isFinishing());
    }

    @Test
    public void whiteListLimitForNonVip() {
        installLauncherApp("com.example.books", "Books");
        installLauncherApp("com.example.maps", "Maps");
        ArrayList<AppInfoBean> six = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            six.add(new AppInfoBean("App" + i, "com.example.app" + i, false));
        }
        // Six apps are already saved, so the member starts with six white-list entries.
        SpUtils.INSTANCE.setArray("spKeyApplist", six);
        storeMember(false);
        SelectAppWhiteActivity white = openWhiteList(openMyPage());
        RecyclerView apps = white.getBinding().rvAppWhite;

        row(apps, 0).performClick();
        // Adding the first installed app brings the list to seven entries.
        assertEquals(7, white.whiteAppList.size());
        row(apps, 0).performClick();
        // Tapping the same app again is refused with a duplicate toast, and no entry is added.
        assertEquals("不可重复添加", ShadowToast.getTextOfLatestToast());
        row(apps, 1).performClick();
        // At seven entries, a non-VIP member adding a different app gets the VIP dialog, and the
        // list stays at seven.
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog);
        assertEquals(7, white.whiteAppList.size());

        SpUtils.INSTANCE.removeKey("spKeyLoginBean");
        // With no member stored, the same tap starts LoginActivity instead.
        Intent started = clickAndGetStarted(white, row(apps, 1));
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        storeMember(true);
        row(apps, 1).performClick();
        // A VIP member can add past seven entries, and the eighth entry is saved at once, without
        // pressing save.
        assertEquals(8, white.whiteAppList.size());
        assertEquals(8, AppUtil.INSTANCE.getWhiteAppList(white, false).size());
    }

    @Test
    public void logoutAsksFirstThenClearsTheMember() throws Exception {
        MyFragment page = openMyPage();
        signInWithQq(page, "Bob");
        assertTrue(BaseApplication.tencent.isSessionValid());
        // A stored count under "GOLD", used to check that logout clears it.
        SpUtils.INSTANCE.put("GOLD", 5);

        SettingOtherActivity other = openOtherSettings(page);
        other.getBinding().loginOut.performClick();
        // Cancelling the confirm dialog leaves the member in place. Only the confirm button logs
        // out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertNotNull(storedMember());
        other.getBinding().loginOut.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertNull(storedMember());
        assertEquals(0, SpUtils.INSTANCE.getInt("GOLD", 0));
        // Logout also resets GOLD to 0 and ends the QQ session that signInWithQq opened.
        assertFalse(BaseApplication.tencent.isSessionValid());
        assertTrue(other.isFinishing());

        // Pausing and resuming MainActivity makes the My page draw again from the now empty store.
        main.pause().resume();
        assertEquals(page.getString(R.string.login_none), binding(page).tvUserName.getText().toString());
        // Once signed out, the settings screen hides the logout row.
        assertEquals(View.GONE, openOtherSettings(page).getBinding().loginOut.getVisibility());
    }

    @Test
    public void shareResultsAreStoredUnderTheirOwnKeys() throws Exception {
        MyFragment page = openMyPage();
        signInWithQq(page, "Bob");
        Intent started = clickAndGetStarted(page.requireActivity(), binding(page).clMyReward);
        RewardMoneyActivity reward = Robolectric.buildActivity(RewardMoneyActivity.class, started).setup().get();
        // The task rows come from the server, so the test waits until the adapter has some.
        TestSupport.waitFor(() -> reward.taskAdapter.getItemCount() > 0);
        String[] types = {"share_qq_friend", "share_qq_group", "share_qq_space", "share_wx_group"};
        for (String type : types) {
            int position = 0;
            // Task positions depend on the server's order, so each task's row is found by its
            // type, not by a fixed index.
            while (!type.equals(reward.taskList.get(position).getType())) {
                position++;
            }
            row(reward.getBinding().taskRecyclerview, position).findViewById(R.id.btn_favorable_comment).performClick();
        }
        // QQ's answers to the three QQ shares and WeChat's answer to the group share.
        new QqFriendShareCallback(reward).onComplete(new JSONObject());
        new QqGroupShareCallback(reward).onComplete(new JSONObject());
        new QqSpaceShareCallback(reward).onComplete(new JSONObject());
        answerAsWeChat(new SendMessageToWX.Resp());
        for (String type : types) {
            assertEquals(type, 1, SpUtils.INSTANCE.getInt(type, 0));
        }
        // No share to WeChat friends was started, so its key stays at 0. This shows the WeChat
        // answer was not also counted under the friend key.
        assertEquals(0, SpUtils.INSTANCE.getInt("share_wx_friend", 0));
    }
}
