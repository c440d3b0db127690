package com.talritor.lockphone.view.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.m_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ViewClickDispatcher;
import app.click.ViewClickListener;
import app.listener.ItemClickListener;
import app.listener.SearchTextWatcher;
import app.ui.ShowLoadingRunnable;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.bean.AppInfoBean;
import com.talritor.lockphone.databinding.ActivityAppWhiteBinding;
import com.talritor.lockphone.utils.AppUtil;
import com.talritor.lockphone.utils.SpUtils;
import com.talritor.lockphone.view.adapter.SelectAppWhiteAdapter;

import f7.g_2;
import f7.j_2;

import i7.f_2;

import k7.i_2;

import p7.p_2;

import q7.k_2;

import app.coroutines.d1_2;
import app.coroutines.e0_2;
import app.coroutines.q0_2;
import app.coroutines.t0_2;
import app.coroutines.v_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets the user build the app white list: rvAppWhite lists installed apps and rvAppSelected shows
 * the current white list in delete mode. Both lists are filled asynchronously after onInitData
 * starts.
 */
public final class SelectAppWhiteActivity extends BaseViewBindingActivity<ActivityAppWhiteBinding> {
    public static final int DEFAULT_FLAG = 0;

    public SelectAppWhiteAdapter appWhiteAdapter;
    public SelectAppWhiteAdapter selectedAppAdapter;
    /**
     * These fields are replaced by the load in onInitData, so callbacks read them through the
     * activity each time instead of keeping earlier references.
     */
    public ArrayList<AppInfoBean> installedAppList;
    public ArrayList<AppInfoBean> whiteAppList;

    @Override
    public final void onViewClick() {
        getBinding().toolbar.setNavigationOnClickListener(new ViewClickListener(this, 6));

        getBinding().tvToolbarRight.setOnClickListener(new ViewClickDispatcher(this, 3));
    }

    @Override
    public final void onInitData() {
        // Empty lists keep the white list non-null until the load replaces it.
        installedAppList = new ArrayList<>();
        ArrayList<AppInfoBean> arrayList = new ArrayList<>();
        whiteAppList = new ArrayList<>();

        // Only SubmitAppListsCoroutine dismisses this indicator, after both lists have been handed
        // to the adapters.
        runOnUiThread(new ShowLoadingRunnable(1, this, "正在加载中..."));

        d8.b_2 ioDispatcher = e0_2.b;

        // Loads the installed and white-listed apps off the main thread, then hands them to the lifecycle scope.
        @k7.e_2(c = "com.talritor.lockphone.view.activity.SelectAppWhiteActivity$onInitData$1", f = "SelectAppWhiteActivity.kt", l = {}, m = "invokeSuspend")
        final class LoadAppListsCoroutine extends i_2 implements p_2 {
            public LoadAppListsCoroutine(i7.d_2<? super LoadAppListsCoroutine> completion) {
                super(completion);
            }

            @Override
            public final i7.d_2<j_2> a(Object value, i7.d_2<?> completion) {
                return (i7.d_2<j_2>) (i7.d_2) new LoadAppListsCoroutine((i7.d_2) completion);
            }

            @Override
            public final Object e(Object result) {
                j7.a_2 suspended = j7.a_2.COROUTINE_SUSPENDED;
                g_2.b(result);

                SelectAppWhiteActivity activity = SelectAppWhiteActivity.this;
                AppUtil util = AppUtil.INSTANCE;
                // Both fields are written here first. The adapters only get them afterwards, in
                // SubmitAppListsCoroutine.
                activity.installedAppList = util.getInstallApplist(activity);
                activity.whiteAppList = util.getWhiteAppList(activity, false);

                LifecycleOwner owner = SelectAppWhiteActivity.this;
                Lifecycle lifecycle = owner.getLifecycle();
                LifecycleCoroutineScopeImpl impl;
                // Obtains (or creates and registers) the lifecycle coroutine scope.
                while (true) {
                    // Reuses the scope already stored on the lifecycle. Otherwise a new one is
                    // built and published through compareAndSet.
                    impl = (LifecycleCoroutineScopeImpl) lifecycle.a.get();
                    if (impl != null) {
                        break;
                    }
                    d1_2 supervisorJob = new d1_2(null);
                    d8.c_2 defaultScheduler = e0_2.a;
                    f_2 context = f_2.b_2.a_2.d(supervisorJob, b8.l_2.a.Q());
                    impl = new LifecycleCoroutineScopeImpl(lifecycle, context);
                    AtomicReference<Object> reference = lifecycle.a;
                    int i;
                    // A successful compareAndSet means this scope was stored (i = 1). A non-null
                    // value means another thread stored one first (i = 0), and the outer loop goes
                    // back to read that one.
                    while (true) {
                        if (reference.compareAndSet(null, impl)) {
                            i = 1;
                            break;
                        }
                        if (reference.get() != null) {
                            i = 0;
                            break;
                        }
                    }
                    // Only the instance that was stored gets this extra call. A losing instance is
                    // dropped.
                    if (i != 0) {
                        d8.c_2 defaultScheduler2 = e0_2.a;
                        m_2.f0(impl, b8.l_2.a.Q(), new androidx.lifecycle.i_2(impl, null), 2);
                        break;
                    }
                }
                // UI work goes to SubmitAppListsCoroutine, which gets this activity passed
                // explicitly.
                m_2.f0(impl, null, new SubmitAppListsCoroutine(SelectAppWhiteActivity.this, null), 3);
                return j_2.a;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((LoadAppListsCoroutine) (Object) a((v_2) scope, (i7.d_2) completion)).e(j_2.a);
            }
        }

        m_2.f0(new b8.c_2(ioDispatcher.a(q0_2.b_2.a) == null ? ioDispatcher.u(new t0_2(null)) : ioDispatcher), null, new LoadAppListsCoroutine(null), 3);
    }

    @Override
    public final void onInitView() {
        Toolbar toolbar = getBinding().toolbar;
        initToolbar(toolbar, getString(R.string.text_select_app_white_title));

        RecyclerView rvAppWhite = getBinding().rvAppWhite;
        // Four columns. Prefetching 12 items covers three rows ahead.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setItemPrefetchEnabled(true);
        gridLayoutManager.setInitialPrefetchItemCount(12);
        rvAppWhite.setLayoutManager(gridLayoutManager);

        getBinding().rvAppSelected.setLayoutManager(new GridLayoutManager(this, 4));

        appWhiteAdapter = new SelectAppWhiteAdapter();
        selectedAppAdapter = new SelectAppWhiteAdapter();
        // Marks this adapter as the removable white-list view. Its delete callback is set below.
        selectedAppAdapter.deleteMode = true;

        if (appWhiteAdapter != null) {
            appWhiteAdapter.setAnimationEnable(false);
        }

        if (selectedAppAdapter != null) {
            selectedAppAdapter.setAnimationEnable(false);
        }

        // Tells the RecyclerView that item changes never change its own size.
        getBinding().rvAppWhite.setHasFixedSize(true);
        getBinding().rvAppWhite.setItemViewCacheSize(20);
        RecyclerView.RecycledViewPool recycledViewPool = getBinding().rvAppWhite.getRecycledViewPool();
        RecyclerView.RecycledViewPool.ScrapData scrapData = recycledViewPool.a(0);
        scrapData.b = 20;
        ArrayList<RecyclerView.ViewHolder> arrayList = scrapData.a;
        // Drops holders from the end until no more than 20 remain, matching the item view cache
        // size of 20 set above.
        while (arrayList.size() > 20) {
            arrayList.remove(arrayList.size() - 1);
        }

        getBinding().rvAppWhite.setAdapter(appWhiteAdapter);
        getBinding().rvAppSelected.setAdapter(selectedAppAdapter);

        if (appWhiteAdapter != null) {
            appWhiteAdapter.setOnItemClickListener(new ItemClickListener(this, 0));
        }

        if (selectedAppAdapter != null) {
            // Removes the deleted app from the white list and refreshes the selected list.
            final class RemoveWhiteAppLambda extends k_2 implements p_2 {
                public RemoveWhiteAppLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object position, Object itemObject) {
                    // position indexes both whiteAppList and selectedAppAdapter, so both must keep
                    // the same order. An out-of-range position makes ArrayList.remove(int) throw
                    // before anything is saved or notified.
                    int intValue = ((Number) position).intValue();
                    AppInfoBean item = (AppInfoBean) itemObject;

                    ArrayList<AppInfoBean> arrayList2 = SelectAppWhiteActivity.this.whiteAppList;
                    if (arrayList2 != null) {
                        arrayList2.remove(intValue);
                    }

                    // Saves the whole list after every removal so storage matches memory.
                    SpUtils.INSTANCE.setArray("spKeyApplist", SelectAppWhiteActivity.this.whiteAppList);

                    RecyclerView.Adapter adapter = SelectAppWhiteActivity.this.selectedAppAdapter;
                    if (adapter != null) {
                        adapter.notifyItemRemoved(intValue);
                    }

                    SelectAppWhiteAdapter selectAppWhiteAdapter = SelectAppWhiteActivity.this.selectedAppAdapter;
                    if (selectAppWhiteAdapter != null) {
                        // Rebinds from the removed position onward so later items show their
                        // shifted positions. For example, removing position 2 from 6 items rebinds
                        // starting at 2.
                        selectAppWhiteAdapter.notifyItemRangeChanged(intValue, selectAppWhiteAdapter.getItemCount());
                    }
                    return j_2.a;
                }
            }
            selectedAppAdapter.onDeleteListener = new RemoveWhiteAppLambda();
        }

        getBinding().etSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null adapter here means onInitView never ran.
        if (appWhiteAdapter != null) {
            appWhiteAdapter.release();
        }
        if (selectedAppAdapter != null) {
            selectedAppAdapter.release();
        }
    }

}
