/*
 * Routes taps on the edit button of a lock list row to the fragment that owns that list, chosen by
 * the type code. Types 0 and 1 read the tapped LockInfoBean from the fragment's adapter, open the
 * one-key or regular lock activity with it as an intent extra, and then put the fragment's
 * callback into a static field on that activity class. Any other type opens an edit dialog through
 * LockStorage instead of an activity.
 */
package app.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.BaseBindingFragment;
import app.callback.ActivityCallback;
import app.login.LockStorage;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talritor.lockphone.bean.LockInfoBean;
import com.talritor.lockphone.view.activity.LockOneKeyActivity;
import com.talritor.lockphone.view.activity.LockRegularActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChildClickHandler implements BaseQuickAdapter.OnItemChildClickListener {
    // 0: one-key lock list, 1: regular lock list, otherwise: tomato lock list
    public final int type;
    public final BaseBindingFragment target;

    /**
     * The target must be the fragment class that matches type, or the cast in onItemClick throws
     * ClassCastException.
     */
    public ChildClickHandler(BaseBindingFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    
    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch(type) {
            case 0:
            
            	LockOneKeyFragment thisLockOneKeyFragment=((LockOneKeyFragment)target);
            	Intrinsics.checkNotNullParameter(adapter, "adapter");
            	Intrinsics.checkNotNullParameter(view, "view");
            	Context context = thisLockOneKeyFragment.getContext();
            	// A null context means the fragment is not attached, so the tap is dropped without
            	// starting anything.
            	if (context != null) {
            		// The adapter and the item at position are both asserted non-null, so a
            		// missing adapter or item throws NullPointerException.
            		BaseQuickAdapter customAdapter = thisLockOneKeyFragment.listAdapter;
            		Intrinsics.checkNotNull(customAdapter);
            		Object obj = customAdapter.getItem(position);
            		Intrinsics.checkNotNull(obj);
            		LockInfoBean lockInfo = (LockInfoBean)obj;
            		obj = thisLockOneKeyFragment.callback;
            		Intrinsics.checkNotNullParameter(obj, "callBack");
            		Intent intent = new Intent(context, LockOneKeyActivity.class);
            		intent.putExtra("LockOneKeyActivityIntentBean", lockInfo);
            		context.startActivity(intent);
            		// The callback is set on the static field only after startActivity, so it
            		// always holds the callback of the last fragment that opened the activity.
            		LockOneKeyActivity.callback = (ActivityCallback)obj;
            	} 
            	return;
            case 1:
            
            	LockRegularFragment thisLockRegularFragment=(LockRegularFragment)target;
            	Intrinsics.checkNotNullParameter(adapter, "adapter");
            	Intrinsics.checkNotNullParameter(view, "view");
            	context = thisLockRegularFragment.getContext();
            	if (context != null) {
            		BaseQuickAdapter customAdapter1 = thisLockRegularFragment.adapter;
            		LockInfoBean lockInfo;
            		// Unlike case 0, a null adapter is tolerated here, but the null lockInfo then
            		// fails checkNotNull just below.
            		if (customAdapter1 != null) {
            			Object obj = customAdapter1.getItem(position);
            			lockInfo = (LockInfoBean)obj;
            		} else {
            			lockInfo = null;
            		} 
            		Intrinsics.checkNotNull(lockInfo);
            		Object obj = thisLockRegularFragment.refreshCallback;
            		Intrinsics.checkNotNullParameter(obj, "callBack");
            		Intent intent = new Intent(context, LockRegularActivity.class);
            		intent.putExtra("LockRegularActivityIntentBean", lockInfo);
            		context.startActivity(intent);
            		// As in case 0, the static callback is replaced on every tap, after the
            		// activity is started.
            		LockRegularActivity.callBack = (ActivityCallback)obj;
            	} 
            	return;
            default:
            
            	LockTomatoFragment lockTomatoFragment=(LockTomatoFragment)target;
            	Intrinsics.checkNotNullParameter(adapter, "adapter");
            	Intrinsics.checkNotNullParameter(view, "view");
            	context = lockTomatoFragment.getContext();
            	if (context != null) {
            		// The non-null check on getContext above lets requireContext return without
            		// throwing here.
            		Context reqContext = lockTomatoFragment.requireContext();
            		Intrinsics.checkNotNullExpressionValue(reqContext, "requireContext()");
            		BaseQuickAdapter customAdapter1 = lockTomatoFragment.adapter;
            		Intrinsics.checkNotNull(customAdapter1);
            		Object obj = customAdapter1.getItem(position);
            		Intrinsics.checkNotNull(obj);
            		LockInfoBean lockInfo = (LockInfoBean)obj;
            		obj = lockTomatoFragment.refreshCallback;
            		// A dialog edits the lock in place, with the fragment's refreshCallback passed
            		// in so it can report back.
            		LockStorage.showEditDialog(reqContext, lockInfo, (ActivityCallback)obj);
            	} 
            	return;
        }
    }
}
