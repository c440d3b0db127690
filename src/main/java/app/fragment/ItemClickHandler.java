/*
 * Handles row taps in two app lists, chosen by the type code. For type 0 the target is a
 * CustodyFragment: a row with an empty package name opens a cached app picker, limited by the size
 * of the custody list, and any other row opens a new custody duration dialog for that app. For
 * other types the target is a Context: the tapped app is shown in the lock screen overlay's
 * open-app panel through the static LockScreenOverlay.binding, and then the app is launched.
 */
package app.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.base.BindingDialog;
import app.callback.ActivityCallback;
import app.dialog.SelectAppDialog;
import app.dialog.SelectCustodyDurationDialog;
import app.lockscreen.LockScreenOverlay;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.R;
import com.talritor.lockphone.bean.AppCustodyInfoBean;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.databinding.WindowLockScreenBinding;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements BaseQuickAdapter.OnItemClickListener {
    // 0: custody app list of CustodyFragment, otherwise: app list on the lock screen
    public final int type;
    public final Object target;


    /**
     * The target is stored as Object and cast in onClick, so it must be a CustodyFragment for type
     * 0 and a Context for any other type.
     */
    public ItemClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    
    @Override public void onClick(BaseQuickAdapter adapter, View view, int position) {
        switch(type) {
            case 0:
            
            	CustodyFragment thisCustodyFragment=((CustodyFragment)target);
            	Intrinsics.checkNotNullParameter(adapter, "adapter");
            	Intrinsics.checkNotNullParameter(view, "view");
            	BaseQuickAdapter customAdapter = thisCustodyFragment.appAdapter;
            	Intrinsics.checkNotNull(customAdapter);
            	AppCustodyInfoBean item = (AppCustodyInfoBean)customAdapter.getItem(position);
            	Intrinsics.checkNotNull(item);
            	// An empty package name sends the tap to the app picker, and a filled one to the
            	// duration dialog for that app.
            	if (TextUtils.isEmpty(item.getPkgName())) {
            		// The limit check is strictly greater than 5: with 5 entries the picker still
            		// opens, and with 6 or more only the toast is shown.
            		if (thisCustodyFragment.custodyList.size() > 5) {
            			ToastUtil.INSTANCE.showToast(thisCustodyFragment.getString(R.string.string_custody_5));
            		} else {
            			// The picker is created once and cached in appPickerDialog. The callback is
            			// wired only on that first creation, and later taps reuse the same dialog.
            			if (thisCustodyFragment.appPickerDialog == null) {
            				Context context = thisCustodyFragment.requireContext();
            				Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            				thisCustodyFragment.appPickerDialog = new SelectAppDialog(context);
            				ActivityCallback activityCallback = thisCustodyFragment.refreshListener;
            				Intrinsics.checkNotNullParameter(activityCallback, "callBack");
            				thisCustodyFragment.appPickerDialog.itemListener = activityCallback;
            			} 
            			BindingDialog dialog = thisCustodyFragment.appPickerDialog;
            			Intrinsics.checkNotNull(dialog);
            			dialog.show();
            		} 
            	} else {
            		Context context = thisCustodyFragment.requireContext();
            		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            		String appName = item.getAppName();
            		String pkgName = item.getPkgName();
            		// A new duration dialog is built on every tap, and its listener and custody
            		// item are set before show so they are in place when it appears.
            		SelectCustodyDurationDialog selectCustodyDurationDialog = new SelectCustodyDurationDialog(context, appName, pkgName);
            		ActivityCallback activityCallback = thisCustodyFragment.refreshListener;
            		Intrinsics.checkNotNullParameter(activityCallback, "callBack");
            		selectCustodyDurationDialog.durationListener = activityCallback;
            		selectCustodyDurationDialog.custodyInfo = item;
            		selectCustodyDurationDialog.show();
            	} 
            	return;
            default:
            
            	Context thisContext=(Context)target;
            	Intrinsics.checkNotNullParameter(thisContext, "$context");
            	Intrinsics.checkNotNullParameter(adapter, "adapter");
            	Intrinsics.checkNotNullParameter(view, "view");
            	// The item comes from the adapter passed to the click, not from a field, so it
            	// reflects the list that was tapped.
            	AppInfoBean appInfoBean = (AppInfoBean)adapter.getItem(position);
            	// LockScreenOverlay.binding is static and is read and null-checked again before
            	// each use, so the overlay must be showing or each check throws.
            	WindowLockScreenBinding binding = LockScreenOverlay.binding;
            	Intrinsics.checkNotNull(binding);
            	// These three steps show the open-app panel and hide the app list and the
            	// long-click hint.
            	binding.llOpenApp.setVisibility(View.VISIBLE);
            	binding = LockScreenOverlay.binding;
            	Intrinsics.checkNotNull(binding);
            	binding.rvScreenApp.setVisibility(View.GONE);
            	binding = LockScreenOverlay.binding;
            	Intrinsics.checkNotNull(binding);
            	binding.tvLongClickView.setVisibility(View.GONE);
            	binding = LockScreenOverlay.binding;
            	Intrinsics.checkNotNull(binding);
            	View openAppIcon = binding.ivOpenApp;
            	AppUtil appUtil = AppUtil.INSTANCE;
            	Intrinsics.checkNotNull(appInfoBean);
            	String pkgName = appInfoBean.getPkgName();
            	openAppIcon.setBackground(appUtil.getAppIcon(thisContext, pkgName));
            	binding = LockScreenOverlay.binding;
            	Intrinsics.checkNotNull(binding);
            	binding.tvOpenApp.setText(thisContext.getString(R.string.str_open_app));
            	pkgName = appInfoBean.getPkgName();
            	// The app is launched only after the panel shows its icon and label.
            	appUtil.openApp(thisContext, pkgName);
            	return;
        }
    }
}
