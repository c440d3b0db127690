/*
 * Runs the login screen: it sets up the toolbar, the agreement text with two tappable links, and
 * the WeChat and QQ login buttons. QQ login ends in qqListener, which parses the token JSON,
 * stores the token and open id on the shared BaseApplication.tencent instance and then asks for
 * the QQ user info. WeChat login arrives as a code on the "LoginCode" bus, which FunctionObserver
 * passes to LoginCodeHandler. loginSuccess stores the result under "spKeyLoginBean", the key
 * RewardMoneyActivity later reads, and starts a reward fetch. Launcher.start must set the static
 * loginCallback before the activity starts, and onDestroy turns the LockGuard bypass off.
 */
package com.talritor.lockphone.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.api.ApiClient;
import app.click.ClickDispatcher;
import app.click.ViewClickListener;
import app.listener.LoginClickListener;
import app.listener.QqLoginListener;
import app.login.LockGuard;

import com.google.gson.Gson;
import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.LoginBean;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.bean.QQTokenInfo;
import com.talritor.lockphone.databinding.ActivityLoginBinding;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.LiveDataBus;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.UMengTools;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {

    /**
     * 由 Launcher.start 传入的回调
     */
    public static LoginCallback loginCallback;

    /**
     * Only onComplete acts; cancel, error and warning are empty, so the screen stays as it is and
     * nothing is reported.
     */
    public final IUiListener qqListener = new IUiListener() {
        @Override
        public final void onComplete(Object obj) {
            String jsonString = String.valueOf(obj);
            QQTokenInfo qqTokenInfo = (QQTokenInfo) new Gson().fromJson(jsonString, QQTokenInfo.class);
            Tencent tencent = BaseApplication.tencent;
            Intrinsics.checkNotNull(tencent);
            // The SDK takes the expiry as a string, so the numeric expires_in is converted. The
            // token and open id must be set here because the QQToken read below comes from this
            // same instance.
            tencent.setAccessToken(qqTokenInfo.getAccess_token(), String.valueOf(qqTokenInfo.getExpires_in()));
            Tencent tencent2 = BaseApplication.tencent;
            Intrinsics.checkNotNull(tencent2);
            tencent2.setOpenId(qqTokenInfo.getOpenid());
            String openid = qqTokenInfo.getOpenid();
            String accessToken = qqTokenInfo.getAccess_token();
            LoginActivity context = LoginActivity.this;

            // Fetch the QQ user info
            Intrinsics.checkNotNullParameter(openid, "openid");
            // Both values must be present in the JSON; a missing openid or access_token throws
            // here before any user-info request is made.
            Intrinsics.checkNotNullParameter(accessToken, "access_token");

            Tencent tencent3 = BaseApplication.tencent;
            Intrinsics.checkNotNull(tencent3);
            QQToken qqToken = tencent3.getQQToken();
            UserInfo userInfo = new UserInfo(context, qqToken);
            // QqLoginListener gets the context, open id and token together with the user-info
            // result.
            userInfo.getUserInfo(new QqLoginListener(context, openid, accessToken));
        }

        @Override
        public final void onCancel() {
        }

        @Override
        public final void onError(UiError uiError) {
        }

        @Override
        public final void onWarning(int code) {
        }
    };

    @Override
    public final void initListener() {
        getBinding().llAgreement.setOnClickListener(new ViewClickListener(this, 3));
        getBinding().loginWxView.setOnClickListener(new ClickDispatcher(this, 1));
        getBinding().loginQqView.setOnClickListener(new LoginClickListener(this, 1));
    }

    @Override
    public final void initView() {
        Toolbar toolbar = getBinding().layout.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.layout.toolbar");
        initToolbar(toolbar, getString(R.string.string_login));
        AppUtil appUtil = AppUtil.INSTANCE;
        TextView textView = getBinding().tvAgreement;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvAgreement");
        // Labels and listeners pair by position: the first label gets LoginClickListener(this, 0)
        // and the second gets app.listener.ClickDispatcher, a different class from the
        // app.click.ClickDispatcher used for the WeChat button.
        appUtil.showTextViewLightRecord(this, textView, CollectionsKt.arrayListOf(new String[]{"《用户协议》", "《隐私政策》"}), CollectionsKt.arrayListOf(new View.OnClickListener[]{new LoginClickListener(this, 0), new app.listener.ClickDispatcher(this, 1)}));
    }

    @Override
    public final void initData2() {
        // Log in with the code posted on the "LoginCode" bus
        LiveDataBus.INSTANCE.with("LoginCode").observerSticky(this, false, new FunctionObserver(new LoginCodeHandler(this)));
    }

    // --------------------------------------
    // Login result
    // --------------------------------------

    /**
     * 登录成功处理：保存登录态、上报统计、拉取用户信息
     */
    public static final void loginSuccess(LoginActivity loginActivity, LoginBean loginBean, boolean isWechat) {

        // A null bean does nothing: no save, no analytics event and no reward fetch.
        if (loginBean != null) {
            // Nickname and avatar always come from getWx(), whether the login was WeChat or QQ.
            LoginSaveBean loginSaveBean = new LoginSaveBean(loginBean.isVIP(), isWechat, loginBean.getMemberId(), loginBean.getOpenId(), loginBean.getWx().getNickname(), loginBean.getWx().getHeadimgurl(), loginBean.getV_t());
            // The event name depends only on isWechat: "wechatlogon" for true, "qqlogon" for
            // false.
            UMengTools.INSTANCE.singleMobClick(loginActivity, isWechat ? "wechatlogon" : "qqlogon");
            SpUtils.INSTANCE.put("spKeyLoginBean", loginSaveBean);
            String memberId = loginBean.getMemberId();
            Intrinsics.checkNotNull(memberId);
            // The fetch is observed with this activity as lifecycle owner, and LoginRewardCallback
            // receives the result.
            ApiClient.getInstance().fetchRewards(memberId).observe(loginActivity, new LoginRewardCallback(loginActivity));
        }

    }

    // --------------------------------------
    // SDK listener / UI /back logic
    // --------------------------------------

    @Override
    public final IUiListener getUiListener() {
        return this.qqListener;
    }

    @Override
    public final void onDestroy() {
        LockGuard.Companion.getHolder().getClass();
        // The bypass is switched off whenever this screen is destroyed, whether or not login
        // succeeded.
        LockGuard.Companion.setBypassEnabled(false);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    // --------------------------------------
    // Nested types
    // --------------------------------------

    public static final class Launcher {
        /**
         * The callback is stored in a static field before startActivity, so a second start
         * replaces the first callback. NEW_TASK lets a non-activity context start the screen, and
         * SINGLE_TOP reuses an instance already on top instead of stacking another.
         */
        public static void start(Context mContext, LoginCallback callback) {
            Intrinsics.checkNotNullParameter(mContext, "mContext");
            LoginActivity.loginCallback = callback;
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer. onChanged forwards each value unchanged,
     * and equality and hash come from the wrapped function, so two wrappers of the same handler
     * compare equal.
     */
    public final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(LoginCodeHandler loginCodeHandler) {
            this.function = loginCodeHandler;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(Object obj) {
            return obj instanceof Observer && (obj instanceof FunctionAdapter) &&
                    Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    public interface LoginCallback {
        void onDone();
    }
}
