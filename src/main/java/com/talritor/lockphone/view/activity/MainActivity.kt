/*
 * Hosts three fragments in a ViewPager2 and switches between them only through the bottom
 * navigation, because swiping is turned off. When data is initialised, it may hide the task from
 * recents, starts analytics, starts LockLoopService in the foreground, and registers
 * LockLoopReceiver for connectivity changes, system-dialog closes, time ticks and screen-on
 * events. Pressing back sends the user to the home screen instead of closing the activity. A new
 * intent carrying the matching extra opens a CenteredDialog.
 */
package com.talritor.lockphone.view.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import androidx.fragment.app.Fragment
import com.talritor.lockphone.base.BaseViewBindingActivity
import com.talritor.lockphone.databinding.ActivityMainBinding
import com.talritor.lockphone.services.LockLoopReceiver
import com.talritor.lockphone.services.LockLoopService
import com.talritor.lockphone.utils.SpUtils
import com.talritor.lockphone.utils.UMengTools
import com.umeng.analytics.MobclickAgent
import app.dialog.CenteredDialog
import app.fragment.CustodyFragment
import app.fragment.HomeFragment
import app.fragment.MyFragment
import com.talritor.lockphone.view.adapter.ViewPager2Adapter
import navigation.NavItemSelectListener

class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {
    companion object {
        const val INITIAL_TAB = 0
    }

    override fun initListener() {
    }

    override fun initView() {
        // The list order sets the pager positions: HomeFragment at 0, CustodyFragment at 1,
        // MyFragment at 2.
        val fragments = ArrayList<Fragment>().apply {
            add(HomeFragment())
            add(CustodyFragment())
            add(MyFragment())
        }

        val navigationView = binding.navigationMain
        // A null tint list keeps each navigation icon's own colours instead of applying a tint.
        navigationView.itemIconTintList = null
        binding.vpMain.adapter = ViewPager2Adapter(this@MainActivity, fragments)
        // Swiping between pages is disabled, so page changes come only from the navigation
        // listener.
        binding.vpMain.isUserInputEnabled = false
        navigationView.setOnItemSelectedListener(NavItemSelectListener(this@MainActivity))
    }

    override fun initData() {
        // This only happens when the "spKeyTaskHide" flag is stored as true.
        if (SpUtils.getBoolean("spKeyTaskHide", false)) {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // appTasks can be empty, so the first task is used only when one exists.
            if (activityManager.appTasks.size > 0) {
                activityManager.appTasks[0].setExcludeFromRecents(true)
            }
        }

        UMengTools.umInit(this)

        startForegroundService(Intent(this, LockLoopService::class.java))
        val lockLoopReceiver = LockLoopReceiver()
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        // The overload with RECEIVER_EXPORTED exists from API 33; older versions use the
        // two-argument registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(lockLoopReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(lockLoopReceiver, filter)
        }
    }

    /**
     * super is not called, so the activity is not finished; the home screen is started and this
     * task stays in the background.
     */
    override fun onBackPressed() {
        val homeIntent = Intent(Intent.ACTION_MAIN, null)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        startActivity(homeIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the analytics agent that the process is ending, after the activity has been
        // destroyed.
        MobclickAgent.onKillProcess(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an extra equal to its own key opens the dialog; a missing extra does nothing.
        if (intent.getStringExtra("Intent_DATA") == "Intent_DATA") {
            CenteredDialog(this).show()
        }
    }
}
