/*
 * Lists per-app usage time. It asks UseTimeDataManager for the usage list, totals the used time,
 * and hands both to AppUsageUpdater on the UI thread. The RecyclerView shows a clickable hint view
 * when the adapter is empty. A banner ad is loaded in initView and released on destroy.
 */
package com.talritor.lockphone.view.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.BannerAdHelper;
import app.click.ViewClickListener;
import app.listener.AppUsageUpdater;

import com.talritor.lockphone.R;
import com.talritor.lockphone.base.BaseViewBindingActivity;
import com.talritor.lockphone.databinding.ActivityAppUseBinding;
import com.talritor.lockphone.manager.use.UsePackageInfo;
import com.talritor.lockphone.manager.use.UseTimeDataManager;
import com.talritor.lockphone.view.adapter.AppDateAdapter;

import java.util.ArrayList;

public final class AppUseDurationActivity extends BaseViewBindingActivity<ActivityAppUseBinding> {
    public BannerAdHelper bannerAd;
    public AppDateAdapter adapter;

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData2() {
        UseTimeDataManager.getInstance(this).initData(new UseTimeDataManager.UseDataCallBack() {

            @Override
            public void callBack(ArrayList<UsePackageInfo> mUseTimeAppList) {
                // Stays null when the manager delivers no list, so a missing list differs from a
                // real total of zero. For example, two apps with 3000 and 2000 give 5000.
                Long sumTime=null;
                if (mUseTimeAppList != null) {
                    sumTime=0L;
                    for (UsePackageInfo info:mUseTimeAppList){
                        sumTime=sumTime+info.getmUsedTime();
                    }

                }
                // runOnUiThread keeps the result handling on the main thread, whatever thread the
                // callback arrived on.
                AppUseDurationActivity.this.runOnUiThread(new AppUsageUpdater(sumTime,AppUseDurationActivity.this,mUseTimeAppList));
            }
        });
    }

    @Override
    public final void initView() {
        Toolbar toolbar=getBinding().layout.toolbar;
        initToolbar(toolbar,getString(R.string.tv_home_use_time));

        bannerAd = new BannerAdHelper();
        bannerAd.loadBanner(this, getBinding().bannerView);

        adapter=new AppDateAdapter();
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().mRecyclerView.setAdapter(adapter);
        TextView textView=new TextView(this);
        textView.setText(getString(R.string.usage_time1));
        textView.setPadding(30,30,30,30);
        textView.setTextSize(14);
        textView.setTextColor(getColor(R.color.divider_color));
        textView.setOnClickListener(new ViewClickListener(this,1));
        // Shown in place of rows when the adapter has no items; its click goes to
        // ViewClickListener mode 1.
        adapter.setEmptyView(textView);
        adapter.setEmptyViewEnable(true);

    }

    @Override
    public final void onDestroy() {
        // The null check covers a destroy that happens before initView created the banner. The
        // banner is released before super.onDestroy.
        if (bannerAd != null) {
            bannerAd.release();
        }
        super.onDestroy();
    }
}
