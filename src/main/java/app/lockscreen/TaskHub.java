package app.lockscreen;

import com.talritor.lockphone.base.BaseApplication;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.view.adapter.SelectAppWhiteAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import android.text.TextUtils;

import app.login.LockGuard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm action of the overlay's "remove this app for now" tip: the app leaves the overlay's app
 * grid and LockGuard's allowed list for the running lock; the stored white list is untouched, so
 * the next lock has it again.
 */
public final class TaskHub extends Lambda implements Function0 {
    public final AppInfoBean appInfoBean;

    public TaskHub(AppInfoBean appInfoBean) {
        super(0);
        this.appInfoBean = appInfoBean;
    }

    @Override
    public final Object invoke() {
        SelectAppWhiteAdapter adapter = LockScreenOverlay.appWhiteAdapter;
        if (adapter != null) {
            adapter.remove(this.appInfoBean);
        }
        LockGuard lockGuard = (LockGuard) LockGuard.Companion.getHolder().getInstance(BaseApplication.instance);
        ArrayList<AppInfoBean> allowedApps = lockGuard.getAllowedApps();
        if (allowedApps != null) {
            Iterator<AppInfoBean> iterator = allowedApps.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().getPkgName(), this.appInfoBean.getPkgName())) {
                    iterator.remove();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
