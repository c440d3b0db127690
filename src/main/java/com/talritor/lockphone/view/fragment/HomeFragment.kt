/*
 * Hosts the home screen's three lock modes as pages of a ViewPager2 whose swiping is turned off.
 * Pages change only through the three tab TextViews or the callback handed to LockTypeDialog.
 * Selecting a page marks exactly one tab as selected and records an event for that mode, while the
 * dialog callback also reloads the chosen page's data. Page indices 0, 1 and 2 must keep matching
 * the order in which fragments are added in initView, because the callback casts by index.
 */
package com.talritor.lockphone.view.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import callback.DataRefreshCallback
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.base.BaseFragment
import com.talritor.lockphone.bean.AppInfoBean
import com.talritor.lockphone.databinding.FragmentHomeBinding
import com.talritor.lockphone.utils.AppUtil
import com.talritor.lockphone.utils.UMengTools
import com.talritor.lockphone.view.activity.PermissionApplyActivity
import com.talritor.lockphone.view.activity.SettingOverallActivity
import com.talritor.lockphone.view.adapter.ViewPager2Adapter
import com.tencent.mmkv.MMKV
import dialog.LockTypeDialog
import helper.LockDataHelper

class HomeFragment: BaseFragment<FragmentHomeBinding>(), View.OnClickListener {
    /**
     * Created on the first tap of the add button and reused afterwards.
     */
    private var popupDialog: LockTypeDialog? = null
    private val fragments = arrayListOf<Fragment>()
    /**
     * i is a page index. The pager moves only when i differs from the current page, and then the
     * page at i reloads. For index 2, the type-2 list from LockDataHelper is submitted to that
     * fragment's adapter, and the submit is skipped if the adapter is null. Any other index
     * reloads nothing.
     */
    private var tabCallback = object :DataRefreshCallback{
        override fun onDataRefresh(i: Int) {
            if(i!= getBinding().vpFragmentHome.currentItem){
                getBinding().vpFragmentHome.currentItem = i
            }

            when(i){
                0 -> {
                    (fragments[i] as LockOneKeyFragment).loadData()
                }

                1 -> {
                    (fragments[i] as LockTomatoFragment).loadData()
                }

                2 -> {
                    (fragments[i] as LockRegularFragment).run {
                        val regularList = LockDataHelper.getLockListByType(2)
                        this.adapter?.submitList(regularList)
                    }
                }
            }
        }
    }
    override fun initListener() {
        getBinding().run {
            ivMainSetting.setOnClickListener(this@HomeFragment)
            ivMainWhite.setOnClickListener(this@HomeFragment)
            tvLockOnekey.setOnClickListener(this@HomeFragment)
            tvLockTomato.setOnClickListener(this@HomeFragment)
            tvLockRegular.setOnClickListener(this@HomeFragment)
            ivHomeAdd.setOnClickListener(this@HomeFragment)
        }
    }

    /**
     * Reads the stored app list only to check whether it is empty. If the count key is missing or
     * zero, or every entry is missing or fails conversion, AppUtil.initWhiteAppList is called.
     */
    override fun loadData() {
        val spUtil2 = MMKV.defaultMMKV()
        val appList = ArrayList<AppInfoBean>()
        val appListSize = spUtil2.getInt("spKeyApplistsize", 0)
        for (i in 0 until appListSize) {
            val value = spUtil2.getString("spKeyApplist" + i, null)
            if (value != null) {
                try {
                    val textId = Gson().b(AppInfoBean::class.java, value!!) as AppInfoBean
                    appList.add(textId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if(appList.isEmpty()){
            AppUtil.initWhiteAppList(requireContext())
        }

    }

    override fun initView() {
        // The order of adding fixes the page indices: 0 is one-key, 1 is tomato and 2 is regular.
        fragments.add(LockOneKeyFragment())
        fragments.add(LockTomatoFragment())
        fragments.add(LockRegularFragment())
        // The adapter stays null when the fragment has no activity.
        getBinding().vpFragmentHome.adapter = activity?.let { ViewPager2Adapter(it,fragments) }
        getBinding().vpFragmentHome.isUserInputEnabled = false
        getBinding().vpFragmentHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Nothing changes if the fragment has no activity when the page is selected.
            activity?.let {
                when(position){
                    0->{
                        getBinding().run {
                            tvLockOnekey.isSelected = true
                            tvLockTomato.isSelected = false
                            tvLockRegular.isSelected = false
                        }

                        // 数据统计
                        UMengTools.singleMobClick(requireContext(), "EVENT_KEY_LOCK")
                    }
                    1->{
                        getBinding().run {
                            tvLockOnekey.isSelected = false
                            tvLockTomato.isSelected = true
                            tvLockRegular.isSelected = false
                        }
                        // 数据统计
                        UMengTools.singleMobClick(requireContext(), "EVENT_TOMATO_LOCK")

                    }
                    2->{
                        getBinding().run {
                            tvLockOnekey.isSelected = false
                            tvLockTomato.isSelected = false
                            tvLockRegular.isSelected = true
                        }
                        // 数据统计
                        UMengTools.singleMobClick(requireContext(), "EVENT_TIME_LOCK")

                    }
                }
            }
            }
        })
    }

    override fun onClick(view: View?) {
        view?.let {
            when(view.id){
                R.id.iv_home_add->{
                    // The dialog is built once and keeps tabCallback, so choosing a mode in it
                    // switches to and reloads the matching page.
                    if(popupDialog == null){
                        popupDialog = LockTypeDialog(requireContext()).apply {
                            fragmentSwipingCallback = tabCallback
                        }
                    }

                    popupDialog?.show()
                }

                R.id.iv_main_setting->{
                    startActivity(Intent(requireContext(), SettingOverallActivity::class.java))
                }

                R.id.iv_main_white->{
                    // 前往应用权限申请页
                    startActivity(Intent(activity, PermissionApplyActivity::class.java))
                }

                // The tabs only move the pager; the page-change callback then updates which tab is
                // selected.
                R.id.tv_lock_onekey->{
                    getBinding().vpFragmentHome.setCurrentItem(0)
                }

                R.id.tv_lock_tomato->{
                    getBinding().vpFragmentHome.setCurrentItem(1)
                }

                R.id.tv_lock_regular->{
                    getBinding().vpFragmentHome.setCurrentItem(2)
                }
            }
        }
    }
}
