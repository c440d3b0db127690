/*
 * Lets the user pick apps for a white list, showing a 4-column grid of installed apps and a second
 * 4-column grid of chosen apps that is put in delete mode. onInitData starts with empty lists and
 * posts a LoadingTask to the UI thread. It then loads both lists with AppUtil on the IO dispatcher
 * and launches SubmitAppListsCoroutine on the lifecycle scope, which fills the two adapters.
 * Deletions in the chosen grid remove the entry from whiteAppList and save the list under
 * "spKeyApplist". onDestroy releases both adapters.
 */
package com.talritor.lockphone.view.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.click.ViewClickListener;
import app.listener.ItemClickListener;
import app.listener.SearchTextWatcher;
import app.ui.LoadingTask;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.databinding.ActivityAppWhiteBinding;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.adapter.SelectAppWhiteAdapter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class SelectAppWhiteActivity extends BaseViewBindingActivity<ActivityAppWhiteBinding> {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Backs the grid of installed apps and receives installedAppList once loading ends.
     */
    public SelectAppWhiteAdapter appWhiteAdapter;
    /**
     * Backs the grid of chosen apps and receives whiteAppList; the delete listener below and
     * AddAppToWhiteListTask both notify it after changing that list.
     */
    public SelectAppWhiteAdapter selectedAppAdapter;
    public ArrayList<AppInfoBean> installedAppList;
    /**
     * The white list being edited; AddAppToWhiteListTask appends to it and the delete listener
     * removes from it, and each saves it under "spKeyApplist" afterwards.
     */
    public ArrayList<AppInfoBean> whiteAppList;

    @Override
    public final void onViewClick() {
        getBinding().toolbar.setNavigationOnClickListener(new ViewClickListener(this, 6));

        getBinding().tvToolbarRight.setOnClickListener(new ClickDispatcher(this, 3));
    }

    @Override
    public final void onInitData() {
        // Empty lists exist before the load finishes, so code reading these fields in the meantime
        // sees empty lists rather than null; the coroutine later replaces both references.
        installedAppList = new ArrayList<>();
        whiteAppList = new ArrayList<>();

        runOnUiThread(new LoadingTask(1, this, "正在加载中..."));

        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

        // Loads the installed and white-listed apps off the main thread, then hands them to the lifecycle scope.
        @DebugMetadata(c = "com.talritor.lockphone.view.activity.SelectAppWhiteActivity$onInitData$1", f = "SelectAppWhiteActivity.kt", l = {}, m = "invokeSuspend")
        final class LoadAppListsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            // The coroutine captures nothing but the enclosing activity, so create only needs to
            // build a new instance with the given completion.
            public LoadAppListsCoroutine(Continuation<? super LoadAppListsCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadAppListsCoroutine((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure; the body has no suspension
                // points, so it runs in one pass.
                ResultKt.throwOnFailure(result);

                SelectAppWhiteActivity activity = SelectAppWhiteActivity.this;
                AppUtil util = AppUtil.INSTANCE;
                // Both lists are loaded and assigned on the IO dispatcher, off the main thread,
                // and are read later by SubmitAppListsCoroutine on the main dispatcher.
                activity.installedAppList = util.getInstallApplist(activity);
                activity.whiteAppList = util.getWhiteAppList(activity, false);

                LifecycleOwner owner = SelectAppWhiteActivity.this;
                Lifecycle lifecycle = owner.getLifecycle();
                LifecycleCoroutineScopeImpl impl;
                // Obtains (or creates and registers) the lifecycle coroutine scope.
                while (true) {
                    // The scope already stored on the lifecycle is reused if there is one.
                    impl = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
                    if (impl != null) {
                        break;
                    }
                    // No scope exists yet, so one is built from a SupervisorJob, which keeps one
                    // failing child from cancelling the others, and the immediate main dispatcher.
                    CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
                    CoroutineContext context = supervisorJob.plus(Dispatchers.getMain().getImmediate());
                    impl = new LifecycleCoroutineScopeImpl(lifecycle, context);
                    AtomicReference<Object> reference = lifecycle.getInternalScopeRef();
                    int i;
                    while (true) {
                        // Only the thread that swaps null for its own scope may register and use
                        // it. If another thread stored a scope first, the outer loop runs again
                        // and picks that one up. The inner loop repeats only while the reference
                        // still reads null after a failed swap.
                        if (reference.compareAndSet(null, impl)) {
                            i = 1;
                            break;
                        }
                        if (reference.get() != null) {
                            i = 0;
                            break;
                        }
                    }
                    if (i != 0) {
                        // Registering ties the new scope to the lifecycle, so its coroutines are
                        // cancelled when the lifecycle is destroyed.
                        impl.register();
                        break;
                    }
                }
                // The adapter update runs in the lifecycle-bound scope on the main dispatcher, so
                // it is cancelled together with the activity's lifecycle.
                BuildersKt.launch(impl, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitAppListsCoroutine(SelectAppWhiteActivity.this, null));
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // Called when the coroutine starts: it builds a fresh instance bound to the given
                // continuation and runs its body with Unit as the initial result.
                return ((LoadAppListsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // The loading scope is made from the IO dispatcher alone with its own job, so the load is
        // not tied to the activity's lifecycle; only the follow-up step is.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAppListsCoroutine(null));
    }

    @Override
    public final void onInitView() {
        Toolbar toolbar = getBinding().toolbar;
        initToolbar(toolbar, getString(R.string.text_select_app_white_title));

        RecyclerView rvAppWhite = getBinding().rvAppWhite;
        // Four columns per row, with 12 items prefetched when the grid is laid out inside another
        // scrolling view.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setItemPrefetchEnabled(true);
        gridLayoutManager.setInitialPrefetchItemCount(12);
        rvAppWhite.setLayoutManager(gridLayoutManager);

        getBinding().rvAppSelected.setLayoutManager(new GridLayoutManager(this, 4));

        appWhiteAdapter = new SelectAppWhiteAdapter();
        selectedAppAdapter = new SelectAppWhiteAdapter();
        // Delete mode marks this adapter as the chosen-apps grid; its deletions arrive through the
        // onDeleteListener set below.
        selectedAppAdapter.deleteMode = true;

        if (appWhiteAdapter != null) {
            appWhiteAdapter.setAnimationEnable(false);
        }

        if (selectedAppAdapter != null) {
            selectedAppAdapter.setAnimationEnable(false);
        }

        // A fixed size lets the grid skip re-measuring itself when its items change.
        getBinding().rvAppWhite.setHasFixedSize(true);
        getBinding().rvAppWhite.setItemViewCacheSize(20);
        RecyclerView.RecycledViewPool recycledViewPool = getBinding().rvAppWhite.getRecycledViewPool();
        // Keeps at most 20 pooled holders of view type 0, matching the item view cache size of 20
        // set above.
        recycledViewPool.setMaxRecycledViews(0, 20);

        getBinding().rvAppWhite.setAdapter(appWhiteAdapter);
        getBinding().rvAppSelected.setAdapter(selectedAppAdapter);

        if (appWhiteAdapter != null) {
            appWhiteAdapter.setOnItemClickListener(new ItemClickListener(this, 0));
        }

        if (selectedAppAdapter != null) {
            // Removes the deleted app from the white list and refreshes the selected list.
            final class RemoveWhiteAppLambda extends Lambda implements Function2 {
                public RemoveWhiteAppLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object position, Object itemObject) {
                    // The position arrives boxed as a Number and is used as an index into
                    // whiteAppList.
                    int intValue = ((Number) position).intValue();
                    AppInfoBean item = (AppInfoBean) itemObject;

                    ArrayList<AppInfoBean> whiteList = SelectAppWhiteActivity.this.whiteAppList;
                    if (whiteList != null) {
                        // Removing by index relies on the adapter position matching the same index
                        // in whiteAppList.
                        whiteList.remove(intValue);
                    }

                    // Saving right after the removal keeps the stored list equal to the one shown.
                    SpUtils.INSTANCE.setArray("spKeyApplist", SelectAppWhiteActivity.this.whiteAppList);

                    RecyclerView.Adapter adapter = SelectAppWhiteActivity.this.selectedAppAdapter;
                    if (adapter != null) {
                        // The removal is reported first, and the range change that follows rebinds
                        // the items after it, whose positions each dropped by one. For example,
                        // deleting position 1 from 4 items leaves 3, and the rebind starts at
                        // position 1 with a count of 3.
                        adapter.notifyItemRemoved(intValue);
                    }

                    SelectAppWhiteAdapter selectAppWhiteAdapter = SelectAppWhiteActivity.this.selectedAppAdapter;
                    if (selectAppWhiteAdapter != null) {
                        selectAppWhiteAdapter.notifyItemRangeChanged(intValue, selectAppWhiteAdapter.getItemCount());
                    }
                    return Unit.INSTANCE;
                }
            }
            selectedAppAdapter.onDeleteListener = new RemoveWhiteAppLambda();
        }

        getBinding().etSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each adapter is released after the superclass teardown, and only if it was created.
        if (appWhiteAdapter != null) {
            appWhiteAdapter.release();
        }
        if (selectedAppAdapter != null) {
            selectedAppAdapter.release();
        }
    }

}
