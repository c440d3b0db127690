/*
 * Routes one shared View.OnClickListener to many screens: each instance holds a target object and
 * an integer type, and onClick switches on type, casts target to the class that case expects and
 * calls into it. Types 0 to 14 each have their own case that returns at its end. Every other value
 * falls out of the switch to the LockTomatoFragment branch. The type and target given to the
 * constructor must match, because a mismatched pair only fails with ClassCastException when the
 * click happens, not at construction.
 */
package app.base;

import app.fragment.CustodyFragment;
import app.fragment.LockOneKeyFragment;
import app.fragment.LockTomatoFragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.lockscreen.LockScreenOverlay;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.utils.CheckDataUtil;
import com.talritor.lockphone.utils.ConvertUtil;
import com.talritor.lockphone.utils.DateUtil;
import com.talritor.lockphone.utils.PermissionUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.utils.ToastUtil;
import com.talritor.lockphone.view.activity.LockOneKeyActivity;
import com.talritor.lockphone.view.activity.LockTomatoActivity;
import com.talritor.lockphone.view.activity.PayActivity;
import com.talritor.lockphone.view.activity.PermissionApplyActivity;
import com.talritor.lockphone.view.activity.RewardMoneyActivity;
import com.talritor.lockphone.view.activity.SettingOverallActivity;
import com.talritor.lockphone.view.activity.SignCallback;

import app.ads.RewardVideoHelper;
import app.ads.VipGate;

import app.dialog.CenteredDialog;
import app.dialog.CountSelectDialog;
import app.dialog.CustodyDurationDialog;
import app.dialog.ExitAppClickListener;
import app.dialog.ShareSelectedDialog;
import app.dialog.NoOpClickListener;
import app.dialog.PrivacyPolicyDialog;
import app.dialog.SelectDateDialog;
import app.dialog.ThemeSelectDialog;

import app.listener.BackgroundDismissListener;
import app.listener.SettingOverallClickListener;

import app.login.ShareUtil;

// 根据 type 分发点击事件
public final class ClickHandler implements View.OnClickListener{

	/**
	 * Selects the branch taken in onClick; it is fixed at construction, so one instance always
	 * performs the same action.
	 */
	public final int type;
	/**
	 * Object the chosen branch casts and acts on; its required class depends on type, for example
	 * type 4 needs a PayActivity and type 7 a CenteredDialog.
	 */
	public final Object target;

	public ClickHandler(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (type) {
			case 0:
				BaseViewBindingActivity activity = (BaseViewBindingActivity)target;
				// Going through the dispatcher lets any registered back callbacks handle the press
				// before the default back behaviour.
				activity.getOnBackPressedDispatcher().onBackPressed();
				return;

			case 1:
				((View.OnClickListener) target).onClick(view);
				return;

			case 2:
				LockOneKeyActivity oneKeyActivity = (LockOneKeyActivity)target;
				oneKeyActivity.saveLock(false);
				return;

			case 3:
				// 番茄工作法
				LockTomatoActivity tomatoActivity = (LockTomatoActivity)target;
				tomatoActivity.startActivity(new Intent(tomatoActivity, SettingOverallActivity.class));
				return;

			case 4:
				PayActivity activity6 = (PayActivity)target;
				activity6.startPurchase();
				return;

			case 5:
				RewardMoneyActivity rewardActivity = (RewardMoneyActivity)target;
				RewardVideoHelper.loadRewardVideo(rewardActivity, rewardActivity, new SignCallback(rewardActivity));
				return;

			case 6:
				SettingOverallActivity activity3 = (SettingOverallActivity)target;
				// The theme dialog is built only on the first click and kept in the activity
				// field, so later clicks reuse the same instance and its dismiss and click
				// listeners are attached only once.
				if (activity3.themeDialog == null) {
					activity3.themeDialog = new ThemeSelectDialog(activity3);
					ThemeSelectDialog dialog = activity3.themeDialog;
					dialog.setOnDismissListener(new BackgroundDismissListener(activity3));
					ThemeSelectDialog dialog1 = activity3.themeDialog;
					if (dialog1 != null) {
						dialog1.addLocalClick(new SettingOverallClickListener(activity3, 1));
					}
				}
				ThemeSelectDialog dialog3 = activity3.themeDialog;
				if (dialog3 != null) {
					dialog3.show();
				}
				return;

			case 7:
				CenteredDialog centeredDialog = (CenteredDialog)target;
				centeredDialog.dismiss();
				return;

			case 8:
				CustodyDurationDialog custodyDialog = (CustodyDurationDialog) target;
				// The stored custody info is overwritten before the listener runs, so anything the
				// listener reads from that key sees the new value.
				SpUtils.INSTANCE.put("spKeyCustodyInfo", "");
				View.OnClickListener listener = custodyDialog.clickListener;
				if (listener != null) {
					// Forwards the dialog's clear button as the clicked view, not the view that
					// triggered this handler, and the dialog is dismissed whether or not a
					// listener is set.
					listener.onClick(custodyDialog.binding.tvDialogClear);
				}
				custodyDialog.dismiss();
				return;

			case 9:
				PrivacyPolicyDialog privacyDialog = (PrivacyPolicyDialog)target;
				AlertDialog.Builder builder = new AlertDialog.Builder(privacyDialog.getContext());
				builder.setTitle(R.string.tip);
				builder.setMessage(R.string.privacy_content);
				ExitAppClickListener exitListener = new ExitAppClickListener();
				builder.setNegativeButton(R.string.exit_app, exitListener);
				NoOpClickListener continueListener = new NoOpClickListener();
				builder.setPositiveButton(R.string.tv_continue, continueListener);
				// With cancel disabled, back presses and outside touches do not close the alert,
				// so it closes only through the exit or continue button.
				builder.setCancelable(false);
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
				return;

			case 10:
				SelectDateDialog dateDialog = (SelectDateDialog) target;
				dateDialog.dismiss();
				return;

			case 11:
				CountSelectDialog countDialog = (CountSelectDialog) target;
				View.OnClickListener saveListener = countDialog.clickListener;
				if (saveListener != null) {
					// Forwards the save button as the source view, then dismisses the dialog
					// whether or not a listener is set.
					saveListener.onClick(countDialog.binding.tvDialogSave);
				}
				countDialog.dismiss();
				return;

			case 12:
				ShareSelectedDialog chooseDialog1 = (ShareSelectedDialog)target;
				ShareUtil.shareToWeChatFriend(chooseDialog1.activity);
				return;

			case 13:
				CustodyFragment fragment = (CustodyFragment) target;
				fragment.startActivity(new Intent(fragment.requireContext(), (Class<?>)PermissionApplyActivity.class));
				return;

			case 14:
				// 一键锁屏上锁
				LockOneKeyFragment oneKeyFragment = (LockOneKeyFragment)target;
				// Locking is refused only when both values are zero; for example 0 hours and 5
				// minutes passes this check.
				if (CheckDataUtil.INSTANCE.isZero(oneKeyFragment.hour) && CheckDataUtil.INSTANCE.isZero(oneKeyFragment.minute)) {
					ToastUtil.INSTANCE.showToast("锁机时间不能小于一分钟");
				} else if (!VipGate.showCommentPromptIfNeeded(oneKeyFragment.requireContext())) {
					DateUtil dateUtil = DateUtil.INSTANCE;
					long minutes = dateUtil.getMinuteFromLong(ConvertUtil.INSTANCE.convertToInt(oneKeyFragment.hour), ConvertUtil.INSTANCE.convertToInt(oneKeyFragment.minute));
					// requireContext throws IllegalStateException if the fragment is no longer
					// attached when the click arrives.
					Context requireContext = oneKeyFragment.requireContext();
					LockScreenOverlay.showLockScreen(requireContext, minutes, 1);
				}
				return;

			default:
		}

		// 番茄工作法
		LockTomatoFragment tomatoFragment = (LockTomatoFragment)target;
		// 开始番茄工作法
		Context context = tomatoFragment.requireContext();
		// Reached for every type outside 0 to 14; opens the tomato activity and hands it the
		// fragment's refresh callback.
		LockTomatoActivity.Starter.start(context, tomatoFragment.refreshCallback);
	}
}
