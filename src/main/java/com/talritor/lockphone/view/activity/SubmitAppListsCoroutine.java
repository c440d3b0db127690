/*
 * Runs in the lifecycle scope launched by SelectAppWhiteActivity's loading coroutine, whose
 * dispatcher is the immediate main one, so the adapter updates happen on the main thread. It only
 * reads the activity's public fields, which the IO step fills before launching it, and it is
 * cancelled with the activity's lifecycle.
 */
package com.talritor.lockphone.view.activity;

import com.talritor.lockphone.view.adapter.SelectAppWhiteAdapter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Second step of the load: passes the already loaded lists to the two adapters and hides the
 * loading indicator. It keeps the activity in a field because it runs outside initData2.
 */
@DebugMetadata(c = "com.talritor.lockphone.view.activity.SelectAppWhiteActivity$onInitData$1$1", f = "SelectAppWhiteActivity.kt", l = {}, m = "invokeSuspend")
public final class SubmitAppListsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The activity whose adapters and lists are read; create passes it on to each new instance.
    public final SelectAppWhiteActivity activity;

    public SubmitAppListsCoroutine(SelectAppWhiteActivity selectAppWhiteActivity, Continuation<? super SubmitAppListsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = selectAppWhiteActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubmitAppListsCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs its body at once with Unit.
        return ((SubmitAppListsCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result; the body has no suspension points, so it runs in one pass.
        ResultKt.throwOnFailure(obj);

        // An adapter that onInitView has not yet created is skipped, and this step then never
        // submits its list.
        SelectAppWhiteAdapter selectAppWhiteAdapter = activity.appWhiteAdapter;
        if (selectAppWhiteAdapter != null) {
            selectAppWhiteAdapter.submitList(activity.installedAppList);
        }

        SelectAppWhiteAdapter selectAppWhiteAdapter2 = activity.selectedAppAdapter;
        if (selectAppWhiteAdapter2 != null) {
            selectAppWhiteAdapter2.submitList(activity.whiteAppList);
        }

        // Called after both submissions, even when one of them was skipped.
        activity.dismissLoading();
        return Unit.INSTANCE;
    }
}
