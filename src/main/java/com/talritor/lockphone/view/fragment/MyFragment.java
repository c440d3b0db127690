/*
 * Renders the profile page: a banner, the user's name, avatar and VIP status, and entry rows with
 * their own click handlers. initView shows the banner, initListener attaches one handler per row,
 * and loadData does nothing. User details come from refreshUserInfo, which reads a stored
 * LoginSaveBean through MMKV. It runs on every resume and is also called by the login and pay
 * callback classes that hold this fragment.
 */
package com.talritor.lockphone.view.fragment;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talritor.lockphone.base.BaseFragment;
import com.talritor.lockphone.bean.LoginSaveBean;
import com.talritor.lockphone.databinding.FragmentMyBinding;
import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.GlideUtil;
import com.talritor.lockphone.utils.OtherClickHandler;
import com.talritor.lockphone.utils.RewardClickHandler;
import com.talritor.lockphone.utils.SpUtils;
import com.tencent.mmkv.MMKV;

import runtime.Intrinsics;

import ads.BannerHelper;

import clicks.HeadClickHandler;
import clicks.ListClickHandler;
import clicks.PayClickHandler;
import clicks.RecordClickHandler;
import clicks.ShareClickHandler;
import clicks.StartLockClickHandler;

import handlers.GuideClickHandler;
import handlers.QqClickHandler;

import helpers.UserInfoHelper;

public final class MyFragment extends BaseFragment<FragmentMyBinding> {
    public UserInfoHelper helper;
    /**
     * Set by refreshUserInfo. Null means no stored login and selects the signed-out display.
     */
    public LoginSaveBean loginInfo;
    public static final int $stable;

    static {
        $stable = 0;
    }

    /**
     * Each row gets its own handler object, built with this fragment and an int argument.
     */
    @Override
    public final void initListener() {
        ((FragmentMyBinding) getBinding()).ivHead.setOnClickListener(new HeadClickHandler(this, 8));
        ((FragmentMyBinding) getBinding()).payView.setOnClickListener(new PayClickHandler(this, 10));
        ((FragmentMyBinding) getBinding()).clMyReward.setOnClickListener(new RewardClickHandler(this, 9));
        ((FragmentMyBinding) getBinding()).clMyRecord.setOnClickListener(new RecordClickHandler(this, 6));
        ((FragmentMyBinding) getBinding()).clMySetting.setOnClickListener(new StartLockClickHandler(this, 10));
        ((FragmentMyBinding) getBinding()).clMyList.setOnClickListener(new ListClickHandler(this, 10));
        ((FragmentMyBinding) getBinding()).clMyGuide.setOnClickListener(new GuideClickHandler(this, 11));
        ((FragmentMyBinding) getBinding()).clMyQq.setOnClickListener(new QqClickHandler(this, 8));
        ((FragmentMyBinding) getBinding()).ivShared.setOnClickListener(new ShareClickHandler(this, 10));
        ((FragmentMyBinding) getBinding()).clMyOther.setOnClickListener(new OtherClickHandler(this, 12));
    }

    /**
     * Empty because the user data is refreshed in onResume, not at view creation.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void initView() {
        // A new BannerHelper is made on each view creation and is not kept in a field.
        BannerHelper bannerHelper = new BannerHelper();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        FrameLayout frameLayout = ((FragmentMyBinding) getBinding()).bannerView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.bannerView");
        bannerHelper.show(requireActivity, frameLayout);
    }

    /**
     * Three outcomes. A login with VIP shows the expiry date. A login without VIP shows a purchase
     * prompt. No stored login shows a default name resource, empties the VIP text and loads a
     * default avatar resource.
     */
    public final void refreshUserInfo() {
        MMKV mmkv = SpUtils.INSTANCE.getMmkv();
        // When SpUtils has no MMKV instance, loginInfo becomes null and the signed-out branch
        // runs.
        this.loginInfo = (LoginSaveBean) (mmkv != null ? mmkv.g(LoginSaveBean.class) : null);
        if (this.loginInfo != null) {
            ((FragmentMyBinding) getBinding()).tvUserName.setText(this.loginInfo.getNickname());
            GlideUtil.INSTANCE.loadCircleImage(requireContext(), this.loginInfo.getHeadimgurl(), ((FragmentMyBinding) getBinding()).ivHead);
            boolean isVip = false;
            // isVIP chooses between the date text and the purchase prompt.
            if (this.loginInfo != null && this.loginInfo.isVIP()) {
                isVip = true;
            }
            if (isVip) {
                TextView textView = ((FragmentMyBinding) getBinding()).tvVipTime;
                StringBuilder builder = androidx.activity.c_2.a("");
                LoginSaveBean loginSaveBean = this.loginInfo;
                // The VIP time from getV_t is formatted with the pattern yyyy-MM-dd by DateUtil.
                builder.append(loginSaveBean != null ? DateUtil.INSTANCE.getDateString(loginSaveBean.getV_t(), "yyyy-MM-dd") : null);
                textView.setText(builder.toString());
                return;
            }
            ((FragmentMyBinding) getBinding()).tvVipTime.setText("点击下方购买VIP");
            // Returning here keeps the signed-out code below from overwriting the logged-in
            // display.
            return;
        }
        ((FragmentMyBinding) getBinding()).tvUserName.setText(getString(2131755314));
        ((FragmentMyBinding) getBinding()).tvVipTime.setText("");
        // The avatar is reset with a local image resource instead of a URL.
        GlideUtil.INSTANCE.loadImage(requireContext(), 2131558400, ((FragmentMyBinding) getBinding()).ivHead);
    }

    @Override
    public final void onResume() {
        // Refreshing on every resume picks up login or VIP changes made while another screen was
        // in front.
        refreshUserInfo();
        super.onResume();
    }
}
