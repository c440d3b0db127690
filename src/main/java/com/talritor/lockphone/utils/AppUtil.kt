/*
 * Stateless helpers used across the app for device and version info, launching other apps, the
 * home screen, settings or the main screen, vibration, clickable highlights in a TextView, and the
 * list of allowed apps. The allowed list is read back from MMKV, one JSON entry per key
 * spKeyApplist plus an index with the count under spKeyApplistsize. initWhiteAppList seeds a list
 * of the default dialer, SMS and camera apps and stores it through SpUtils.setArray under the
 * spKeyApplist key. getAppIcon and getWhiteAppList share the addApp package name, which marks the
 * extra add entry at the end of the list.
 */
package com.talritor.lockphone.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.talritor.lockphone.R
import com.talritor.lockphone.bean.AppInfoBean
import com.talritor.lockphone.view.activity.MainActivity
import com.tencent.mmkv.MMKV
import java.util.regex.Matcher
import java.util.regex.Pattern

object AppUtil {
    var TAG: String? = AppUtil::class.simpleName

    /**
     * 获取IMEI
     */
    fun getIMEI(context: Context?): String? {
        // The context is ignored, and every caller gets the same constant string.
        return "FIXEDIMEI"
    }

    /**
     * 获取设备型号
     */
    fun getSystemModel(): String {
        return android.os.Build.MODEL
    }

    /**
     * 获取手机厂商
     */
    fun getDeviceBrand(): String {
        return android.os.Build.BRAND
    }

    /**
     * 获取手机系统版本号
     */
    fun getSystemVersion(): String {
        return android.os.Build.VERSION.RELEASE
    }

    /**
     * 获取当前版本号
     */
    fun getVersionCode(context: Context): Int {
        // 0 is returned when the package lookup throws NameNotFoundException.
        var versionCode = 0
        try {
            //获取软件版本号，例如：1,2,3...
            versionCode = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * 获取版本号名称
     */
    fun getVersionName(context: Context): String {
        var versionName = ""
        try {
            //获取软件版本号名称，例如：1.0.0
            versionName = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 去应用市场评价
     */
    fun ReviewApp(context: Context) {
        try {
            // The click event and the spKeyCommentSuccess flag are recorded before the store is
            // opened, so they stay set even if startActivity throws below.
            UMengTools.singleMobClick(context, "EVENT_GOOD_IDEA")
            SpUtils.put("spKeyCommentSuccess", true)
            // Any installed app handling the market: scheme can open this URI. If none does,
            // startActivity throws, and the catch shows a toast instead.
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets this start from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * 获取应用图标
     */
    fun getAppIcon(context: Context, packageName: String?): Drawable {
        // A null or empty name gets the error icon. The addApp name is the entry that
        // getWhiteAppList appends, and it gets the add icon.
        if (TextUtils.isEmpty(packageName)) {
            return context.resources.getDrawable(R.mipmap.ic_error)
        }
        if ("addApp" == packageName) {
            return context.resources.getDrawable(R.mipmap.icon_add)
        }
        var applicationInfo: ApplicationInfo? = null
        var packageManager: PackageManager? = null
        try {
            packageManager = context.applicationContext.packageManager
            // A package that is not installed leaves applicationInfo null, so the error icon is
            // returned.
            applicationInfo = packageManager.getApplicationInfo(packageName!!, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return if (applicationInfo == null) {
            context.resources.getDrawable(R.mipmap.ic_error)
        } else {
            packageManager!!.getApplicationIcon(applicationInfo)
        }
    }


    /**
     * 显示文字高亮部分
     *
     * @param context 上下文
     * @param textView    你要处理的view
     * @param lightContentList 你要处理的文字信息
     * @param clickList 每段符合要求的单独监听器回调
     */
    fun showTextViewLightRecord(
        context: Context,
        textView: TextView,
        lightContentList: ArrayList<String>,
        clickList: ArrayList<View.OnClickListener>,
    ) {
        val text: String = textView.text.toString()
        val spannableString = SpannableString(text)
        // Each entry is compiled as a regex, so characters such as . or ( keep their regex
        // meaning. Listeners pair with patterns by index, so clickList needs at least as many
        // elements as lightContentList. For the text "Read the Terms and Privacy" with patterns
        // Terms and Privacy, spans cover 9..14 and 19..26.
        for (i in 0 until lightContentList.size) {
            val pattern: String = lightContentList[i]
            val contentClick: View.OnClickListener? = clickList[i]
            val matcher: Matcher = Pattern.compile(pattern).matcher(text)

            // Every match gets both a clickable span and a main_yellow colour span over the same
            // range.
            while (matcher.find()) {
                val what: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // 在CLickableSpan的onclick回调里面去处理点击事件
                        contentClick?.onClick(widget)
                    }
                }
                // 高亮匹配的文字
                spannableString.setSpan(
                    what,
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_yellow)),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The TextView is only updated inside a match, so text with no match keeps its
                // plain value. LinkMovementMethod is what lets a ClickableSpan receive taps.
                textView.text = spannableString
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * 运行应用
     */
    public fun openApp(context: Context, pkgName: String) {
        try {
        // The intent is null for a package with no launcher activity, and then nothing is started.
        // Exceptions from starting the app are printed and swallowed.
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(pkgName)
            if ( intent != null){
                context.startActivity(intent!!)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 获取应用程序名称
     */
    fun getAppName(context: Context): String {
        // Any Throwable from the lookup leads to the empty-string fallback.
        try {
            return context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        } catch (e: Throwable) {
        }
        return ""
    }

    /**
     * 运行应用
     * 在应用内粗使用
     */
    @SuppressLint("WrongConstant")
    fun runningForegroundToApp(context: Context) {
        val packageManager = context.packageManager
        // The !! below throws if this app's own package has no launch intent.
        val localIntent = packageManager.getLaunchIntentForPackage(context.packageName)
        localIntent!!.addCategory(Intent.CATEGORY_LAUNCHER)
        // These flags replace any already set. SINGLE_TOP is then added, so the final set is
        // NEW_TASK, RESET_TASK_IF_NEEDED and SINGLE_TOP, which brings the app's existing task
        // forward in the same way a launcher tap does.
        localIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        localIntent!!.action = Intent.ACTION_MAIN
        localIntent!!.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(localIntent)
    }

    /**
     * app 手机震动启动 短震
     */
    fun vibrate(context: Context) {
        val vibrator =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The vibration lasts 100 ms at the default amplitude.
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    /**
     * 启动首页
     */
    fun startMain(context: Context?, isEmail: Boolean? = false) {
        // A null context does nothing.
        if (context != null) {
            val mainIntent = Intent(context, MainActivity::class.java)
            if (isEmail == true) {
                // Both the extra key and its value are Intent_DATA, and the extra is added only
                // when isEmail is true. False or null leaves it out.
                mainIntent.putExtra("Intent_DATA", "Intent_DATA")
            }
            // With SINGLE_TOP, a MainActivity already on top receives the intent through
            // onNewIntent instead of being created again.
            mainIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(mainIntent)
        }
    }

    /**
     * 超时后回到桌面
     */
    fun startLauncher(context: Context, appName: String) {
        ToastUtil.showToast("该应用已超过使用时长")
        // A HOME-category MAIN intent brings up the launcher. NEW_TASK allows this from a
        // non-Activity context such as a service.
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context.startActivity(intent)
    }

    /**
     * 进入系统设置
     *
     * @param context
     */
    fun intentSetting(context: Context) {
        val intent = Intent()
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The package: URI with this app's own name opens this app's details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.setData(uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 获取电话应用的信息
     * @param context 上下文
     * @return 应用信息
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun getPhoneAppInfo(context: Context):AppInfoBean?{
        var phoneintent = Intent(Intent.ACTION_DIAL)
        // resolveActivity gives the default handler for the intent. When no single default exists
        // it gives the system chooser, whose package is android, and that case returns null below.
        var resolveInfo = context.packageManager.resolveActivity(phoneintent,0)
        if (resolveInfo == null) return null
        var appPackageName = resolveInfo.activityInfo.applicationInfo.packageName
        if ("android".equals(appPackageName)) return null
        var appName=resolveInfo.loadLabel(context.packageManager).toString()
        // The default apps found here are marked selected, unlike the entries from
        // getInstallApplist.
        return AppInfoBean(name = appName, pkgName = appPackageName, isSelected = true)
    }

    /**
     * 获取短信应用的信息
     * @param context 上下文
     * @return 应用信息
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun getSMSAppInfo(context: Context):AppInfoBean?{
        // ACTION_SENDTO resolves to an SMS app only with a smsto: URI, and the number only fills
        // that URI.
        var uri = Uri.parse("smsto:" + 10086);
        var  phoneintent = Intent(Intent.ACTION_SENDTO,uri)
        var resolveInfo = context.packageManager.resolveActivity(phoneintent,0)
        if (resolveInfo == null) return null
        var appPackageName = resolveInfo.activityInfo.applicationInfo.packageName
        if ("android".equals(appPackageName)) return null
        var appName=resolveInfo.loadLabel(context.packageManager).toString()
        return AppInfoBean(name = appName, pkgName = appPackageName, isSelected = true)
    }

    /**
     * 获取系统相机
     * @param context 上下文
     * @return 应用信息
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun getCameraAppInfo(context: Context):AppInfoBean?{
        // The handler of the image-capture intent is taken as the camera app, under the same null
        // and android-chooser rules as the dialer lookup.
        var  phoneintent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var resolveInfo = context.packageManager.resolveActivity(phoneintent,0)
        if (resolveInfo == null) return null
        var appPackageName = resolveInfo.activityInfo.applicationInfo.packageName
        if ("android".equals(appPackageName)) return null
        var appName=resolveInfo.loadLabel(context.packageManager).toString()
        return AppInfoBean(name = appName, pkgName = appPackageName, isSelected = true)
    }

    fun getInstallApplist(context: Context):ArrayList<AppInfoBean>{
        var  launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var packageManager = context.packageManager
        // From API 33 on, the ResolveInfoFlags overload carries the MATCH_ALL flag. Older versions
        // take the plain int overload.
        var resolveInfos=if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.queryIntentActivities(launcherIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL.toLong()))

        } else {
            packageManager.queryIntentActivities(launcherIntent,PackageManager.MATCH_ALL)
        }
        var packageList=ArrayList<AppInfoBean>()
        // There is one entry per launcher activity, so an app with two launcher activities appears
        // twice. This app's own package is skipped.
        resolveInfos.forEach {
            var appPackageName = it.activityInfo.applicationInfo.packageName
            if (android.text.TextUtils.equals(context.packageName,appPackageName))return@forEach
            var appName=it.loadLabel(packageManager).toString()
            packageList.add(AppInfoBean(name = appName, pkgName = appPackageName, isSelected = false))
        }
        return packageList
    }

    /**
     * 获取应用列表
     */
    fun getWhiteAppList(context: Context,isNeedExtraAttr:Boolean):ArrayList<AppInfoBean> {
        var mmkv= MMKV.defaultMMKV()
        var appList=ArrayList<AppInfoBean>()
        // A missing count key gives 0 and so an empty list, apart from the optional add entry.
        val size = mmkv.getInt("spKeyApplistsize", 0)
        for (index in 0 until size) {
            // A missing or unparseable entry is skipped, so the result can hold fewer items than
            // the stored count.
            if (mmkv.getString("spKeyApplist" + index, null) != null) {
                try {
                    val parseObject = Gson().fromJson(mmkv.getString("spKeyApplist" + index, null), AppInfoBean::class.java) as AppInfoBean
                    appList.add(parseObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The add entry always goes last, with package name addApp, so getAppIcon shows the add
        // icon for it.
        if (isNeedExtraAttr){
            appList.add(AppInfoBean("添加","addApp",false))
        }
        return appList;
    }

    fun initWhiteAppList(context: Context){
        var appInfoBean: AppInfoBean?=null
        var appInfoBeanArray=ArrayList<AppInfoBean>()
        //默认应用
        appInfoBean = getPhoneAppInfo(context)
        if (null != appInfoBean) appInfoBeanArray.add(appInfoBean)
        appInfoBean = getSMSAppInfo(context)
        if (null != appInfoBean) appInfoBeanArray.add(appInfoBean)
        appInfoBean = getCameraAppInfo(context)
        if (null != appInfoBean) appInfoBeanArray.add(appInfoBean)
        SpUtils.setArray("spKeyApplist",appInfoBeanArray)
    }
}
