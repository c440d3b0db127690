/*
 * Hosts three lock-mode pages in a ViewPager2 with swiping turned off, so the page changes only
 * through the three tab texts or the lock-type dialog. Each page change marks the matching tab
 * text as selected and logs one analytics event for that page. loadData reads the stored app list
 * from MMKV, and if nothing could be read it asks AppUtil to set up the white app list. The dialog
 * callback switches to the chosen page and refreshes it through the instances held in fragments,
 * so their order must match page indexes 0, 1 and 2.
 */
package app.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBindingFragment
import app.callback.ActivityCallback
import app.dialog.LockTypeDialog
import app.login.LockStorage
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.bean.AppInfoBean
import com.talritor.lockphone.databinding.FragmentHomeBinding
import com.talritor.lockphone.utils.AppUtil
import com.talritor.lockphone.utils.UMengTools
import com.talritor.lockphone.view.adapter.ViewPager2Adapter
import com.talritor.lockphone.view.activity.PermissionApplyActivity
import com.talritor.lockphone.view.activity.SettingOverallActivity
import com.tencent.mmkv.MMKV

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(), View.OnClickListener {

    /**
     * Created on the first add click and reused after that, so its callback is set only once.
     */
    private var dialog: LockTypeDialog? = null
    /**
     * setupView adds the pages here in page order, and tabListener casts by the same indexes.
     */
    private val fragments = ArrayList<Fragment>()

    override fun setupView() {
        fragments.add(LockOneKeyFragment())
        fragments.add(LockTomatoFragment())
        fragments.add(LockRegularFragment())
        // When the fragment has no activity, the pager gets no adapter.
        requireBinding().vpFragmentHome.adapter =
            activity?.let {
                ViewPager2Adapter(
                    it, fragments
                )
            }
        // Turning off user input keeps onPageSelected driven only by currentItem changes made in
        // this class.
        requireBinding().vpFragmentHome.isUserInputEnabled = false
        requireBinding().vpFragmentHome.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // requireContext and the binding are used below, so nothing runs once the fragment
                // is detached from its activity.
                if (activity == null) return
                when (position) {
                    // DEFAULT_TAB is 0, which is the one-key page added first in setupView.
                    DEFAULT_TAB -> {
                        requireBinding().tvLockOnekey.isSelected = true
                        requireBinding().tvLockTomato.isSelected = false
                        requireBinding().tvLockRegular.isSelected = false
                        UMengTools.singleMobClick(requireContext(), "EVENT_KEY_LOCK")
                    }

                    1 -> {
                        requireBinding().tvLockOnekey.isSelected = false
                        requireBinding().tvLockTomato.isSelected = true
                        requireBinding().tvLockRegular.isSelected = false
                        UMengTools.singleMobClick(requireContext(), "EVENT_TOMATO_LOCK")
                    }

                    2 -> {
                        requireBinding().tvLockOnekey.isSelected = false
                        requireBinding().tvLockTomato.isSelected = false
                        requireBinding().tvLockRegular.isSelected = true
                        UMengTools.singleMobClick(requireContext(), "EVENT_TIME_LOCK")
                    }
                }


            }
        })

    }

    override fun bindListeners() {
        requireBinding().ivMainSetting.setOnClickListener(this)
        requireBinding().ivMainWhite.setOnClickListener(this)
        requireBinding().tvLockOnekey.setOnClickListener(this)
        requireBinding().tvLockTomato.setOnClickListener(this)
        requireBinding().tvLockRegular.setOnClickListener(this)
        requireBinding().ivHomeAdd.setOnClickListener(this)
    }

    override fun loadData() {
        val mmkv = MMKV.defaultMMKV()
        val list = ArrayList<AppInfoBean>()
        // The list is stored one entry per key, each key suffixed with its index
        val size = mmkv.getInt("spKeyApplistsize", 0)
        for (i in 0 until size) {
            // A missing key is skipped and an entry that fails to parse is logged and dropped.
            if (mmkv.getString("spKeyApplist$i", null) != null) {
                try {
                    list.add(
                        Gson().fromJson(
                            mmkv.getString("spKeyApplist$i", null),
                            AppInfoBean::class.java
                        ) as AppInfoBean
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // An empty list covers both nothing stored and every entry failing to parse, and either
        // case calls initWhiteAppList.
        if (list.isEmpty()) {
            AppUtil.initWhiteAppList(requireContext())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_main_setting -> {
                startActivity(Intent(requireContext(), SettingOverallActivity::class.java))
            }

            R.id.iv_main_white -> {
                startActivity(Intent(activity, PermissionApplyActivity::class.java))
            }

            R.id.tv_lock_onekey -> {
                // The tab clicks only set the page, and onPageSelected then does the selection and
                // logging.
                requireBinding().vpFragmentHome.currentItem = 0
            }

            R.id.tv_lock_tomato -> {
                requireBinding().vpFragmentHome.currentItem = 1
            }

            R.id.tv_lock_regular -> {
                requireBinding().vpFragmentHome.currentItem = 2
            }

            R.id.iv_home_add -> {
                // The dialog is built lazily with requireContext, so this needs the fragment to be
                // attached.
                if (dialog == null) {
                    dialog = LockTypeDialog(requireContext())
                    dialog?.callback = tabListener
                }
                dialog?.show()
            }
        }
    }

    /**
     * The dialog reports the chosen page as 0, 1 or 2, the same indexes the pager uses.
     */
    private var tabListener: ActivityCallback = object : ActivityCallback {
        override fun onResult(position: Int) {
            // Setting the page that is already showing is skipped; a real change fires
            // onPageSelected, which updates the tabs and logs the event.
            if (position != requireBinding().vpFragmentHome.currentItem) requireBinding().vpFragmentHome.currentItem =
                position
            when (position) {
                0 -> {
                    // The cast holds only while fragments keeps the order set in setupView.
                    val oneKeyFragment = fragments[0] as LockOneKeyFragment
                    oneKeyFragment.loadData()
                }

                1 -> {
                    val tomatoFragment = fragments[1] as LockTomatoFragment
                    tomatoFragment.loadData()
                }

                2 -> {
                    val regularFragment = fragments[2] as LockRegularFragment
                    // The regular page is refreshed by giving its adapter the stored locks of type
                    // 2 again, not by calling loadData.
                    val list = LockStorage.getLocksByType(2)
                    regularFragment.adapter?.submitList(list)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
