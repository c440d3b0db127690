/*
 * Profile tab that shows the saved user's name, avatar and VIP expiry, or a logged-out
 * placeholder, and routes taps on its rows to the listener classes. loadUserInfo reads the saved
 * login record from MMKV into loginInfo and redraws the header. It runs on every onResume, and the
 * login and payment callbacks call it again so the header updates after those flows. The listeners
 * read loginInfo to decide whether to send the user to login first, and ProfileClickListener
 * creates and caches shareDialog on this fragment.
 */
package app.fragment;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ads.BannerAdHelper;
import app.base.BaseBindingFragment;
import app.dialog.ShareSelectedDialog;

import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.databinding.FragmentMyBinding;
import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.GlideUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.tencent.mmkv.MMKV;

public final class MyFragment extends BaseBindingFragment<FragmentMyBinding> {
    public static final int tabType = 0;
    /**
     * Null means no saved login. In the shown code it is set only by loadUserInfo, and the click
     * listeners read it to decide whether login is needed.
     */
    public LoginSaveBean loginInfo;
    /**
     * Created on the first share tap and reused afterwards.
     */
    public ShareSelectedDialog shareDialog;

    public final void loadUserInfo() {
        String dateText = null;
        MMKV kv = SpUtils.INSTANCE.getMmkv();
        // If there is no MMKV instance or no record under this key, loginInfo becomes null and the
        // logged-out branch below runs.
        loginInfo = (LoginSaveBean)(kv != null ? kv.decodeParcelable("spKeyLoginBean", LoginSaveBean.class) : null);
        if (loginInfo != null) {
            this.requireBinding().tvUserName.setText(loginInfo.getNickname());
            GlideUtil glide = GlideUtil.INSTANCE;
            Context context = this.requireContext();
            glide.loadCircleImage(context, loginInfo.getHeadimgurl(), this.requireBinding().ivHead);
            boolean isVip = loginInfo.isVIP();
            if (isVip) {
                TextView vipTimeView = this.requireBinding().tvVipTime;
                // Label for the VIP expiry time, with the formatted date appended after it.
                String prefix = "VIP到期时间:";
                LoginSaveBean saved = loginInfo;
                if (saved != null) {
                    long expireTime = saved.getV_t();
                    // DateUtil formats the long from getV_t with a year-month-day pattern.
                    dateText = DateUtil.INSTANCE.getDateString(expireTime, "yyyy-MM-dd");
                }

                vipTimeView.setText(prefix + dateText);
            } else {
                // A non-VIP user sees a prompt to buy VIP below instead of a date.
                this.requireBinding().tvVipTime.setText("点击下方购买VIP");
            }
        } else {
            this.requireBinding().tvUserName.setText(this.getString(R.string.login_none));
            // Cleared so a previous user's VIP text does not stay on screen after the login record
            // is gone.
            this.requireBinding().tvVipTime.setText("");
            GlideUtil.INSTANCE.loadImage(this.requireContext(), R.mipmap.icon_head_default, this.requireBinding().ivHead);
        }

    }

    @Override
    public final void setupView() {
        // The banner is loaded into the bannerView container using the host activity.
        BannerAdHelper bannerHelper = new BannerAdHelper();
        FragmentActivity activity = this.requireActivity();
        FrameLayout bannerView = this.requireBinding().bannerView;
        bannerHelper.loadBanner(activity, bannerView);
    }

    @Override
    public final void bindListeners() {
        // Each of the listener classes serves several rows and takes its branch from the action
        // number. For example, ProfileClickListener gets 0 for the avatar, 1 for settings and 2
        // for sharing.
        this.requireBinding().ivHead.setOnClickListener(new ProfileClickListener(this, 0));
        this.requireBinding().payView.setOnClickListener(new ProfileNavListener(this, 0));
        this.requireBinding().clMyReward.setOnClickListener(new ProfileHelpListener(this, 0));
        this.requireBinding().clMyRecord.setOnClickListener(new RecordClickListener(this, 0));
        this.requireBinding().clMySetting.setOnClickListener(new ProfileClickListener(this, 1));
        this.requireBinding().clMyList.setOnClickListener(new ProfileNavListener(this, 1));
        this.requireBinding().clMyGuide.setOnClickListener(new ProfileHelpListener(this, 1));
        this.requireBinding().clMyQq.setOnClickListener(new RecordClickListener(this, 1));
        this.requireBinding().ivShared.setOnClickListener(new ProfileClickListener(this, 2));
        this.requireBinding().clMyOther.setOnClickListener(new ProfileNavListener(this, 2));
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onResume() {
        // Reloading on each resume picks up a login or purchase made on another screen before the
        // tab is shown again.
        this.loadUserInfo();
        super.onResume();
    }
}
