package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.view.adapter.SelectAppWhiteAdapter;

import f7.g_2;
import f7.j_2;

import k7.i_2;

import p7.p_2;

import app.coroutines.v_2;

/**
 * Second step of the load: passes the already loaded lists to the two adapters and hides the
 * loading indicator. It keeps the activity in a field because it runs outside onInitData.
 */
@k7.e_2(c = "com.talritor.lockphone.view.activity.SelectAppWhiteActivity$onInitData$1$1", f = "SelectAppWhiteActivity.kt", l = {}, m = "invokeSuspend")
public final class SubmitAppListsCoroutine extends i_2 implements p_2 {

    public final SelectAppWhiteActivity activity;

    public SubmitAppListsCoroutine(SelectAppWhiteActivity selectAppWhiteActivity, i7.d_2<? super SubmitAppListsCoroutine> continuation) {
        super(continuation);
        this.activity = selectAppWhiteActivity;
    }

    @Override
    public final i7.d_2<j_2> a(Object value, i7.d_2<?> continuation) {
        return (i7.d_2<j_2>) (i7.d_2) new SubmitAppListsCoroutine(this.activity, (i7.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SubmitAppListsCoroutine) (Object) a((v_2) coroutineScope, (i7.d_2) continuation)).e(j_2.a);
    }

    @Override
    public final Object e(Object obj) {
        j7.a_2 coroutineSingletons = j7.a_2.COROUTINE_SUSPENDED;
        g_2.b(obj);

        // Either adapter may be null if the views were never set up. The loading indicator is
        // still dismissed in that case.
        SelectAppWhiteAdapter selectAppWhiteAdapter = activity.appWhiteAdapter;
        if (selectAppWhiteAdapter != null) {
            selectAppWhiteAdapter.submitList(activity.installedAppList);
        }

        SelectAppWhiteAdapter selectAppWhiteAdapter2 = activity.selectedAppAdapter;
        if (selectAppWhiteAdapter2 != null) {
            selectAppWhiteAdapter2.submitList(activity.whiteAppList);
        }

        activity.dismissLoading();
        return j_2.a;
    }
}
