/*
 * Wraps Glide calls that load URLs, resources, drawables or video frames into ImageViews. The
 * rounded variants set their corner radius in dp, converted with the system display metrics. The
 * nullable context and view parameters are force-unwrapped, so a null throws instead of being
 * ignored. loadImageTheme picks the lock background in this order: a saved preset name, then a
 * saved local file, then the first preset, which it also stores.
 */
package com.talritor.lockphone.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import app.base.LockBackgrounds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.talritor.lockphone.R
import com.talritor.lockphone.base.BaseApplication
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

object GlideUtil {


    fun loadImage(context: Context?, url: String?, view: ImageView?) {
        // A null context or view throws a NullPointerException before any request starts.
        Glide.with(context!!).load(url).into(view!!)
    }

    fun loadImage(context: Context?, resId: Int, view: ImageView?) {
        Glide.with(context!!).load(resId).into(view!!)
    }

    fun loadImage(context: Context?, path: String?, view: ImageView?, listener: RequestListener<Drawable>?) {

        Glide.with(context!!)
            .load(path)
            .addListener(listener)
            .into(view!!)

    }

    @Throws(IOException::class)
    fun GetBitmap(filePath: String?): Bitmap { //获取原图
        val file = File(filePath)
        val bfoOptions = BitmapFactory.Options()
        // The image is decoded at full size with 4 bytes per pixel, so a 1000×1000 image takes
        // about 4 MB.
        bfoOptions.inJustDecodeBounds = false
        bfoOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
        val `is`: InputStream = FileInputStream(file)
        val bitmap = BitmapFactory.decodeStream(`is`, null, bfoOptions)
        `is`.close()
        // decodeStream returns null for data it cannot decode, which the !! turns into a
        // NullPointerException. A missing file fails earlier with FileNotFoundException.
        return bitmap!!
    }

    /**
     * The system display metrics are used instead of a context, and the result is truncated: 8 dp
     * at density 2.75 gives 22 px.
     */
    fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    fun loadCircleImage(
        context: Context?,
        url: String?,
        view: ImageView?
    ) {
        // Returns without loading when the Activity is already finishing.
        if (context is Activity) {
            if (context.isFinishing) return
        }
        Glide.with(context!!).load(url)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        dp2px(
                            8f
                        )
                    )
                )
            )
            .into(view!!)

    }

    fun loadCircleImageDrawable(
        context: Context?,
        drawable: Drawable?,
        view: ImageView?
    ) {
        if (context is Activity) {
            if (context.isFinishing) return
        }

        Glide.with(context!!)
            .load(drawable)
            .error(R.mipmap.ic_no_icon) //失败时显示的图片
            .apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(5f))))
            .into(view!!)

    }

    fun loadCircleImageRes(
        context: Context?,
        resId: Int,
        view: ImageView?
    ) {
        // The request is tied to the application instance rather than the passed context, so it is
        // not bound to any Activity lifecycle.
        Glide.with(BaseApplication.instance!!)
            .load(resId)
            .error(R.drawable.default_res) //失败时显示的图片
            .apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(5f))))
            .into(view!!)
    }


    /**
     * frame takes a time in microseconds, so 0 asks for the first frame of a video.
     */
    fun loadFirstFrame(context: Context?, url: String?, view: ImageView?) {
        Glide.with(context!!)
            .load(url)
            .frame(0)
            .into(view!!)
    }

    fun loadImageTheme(context: Context?, imageView: ImageView) {
        val bgImageName = SpUtils.getString("spKeyLockBackgroundImage")
        if (!TextUtils.isEmpty(bgImageName)) {
            val bgImageBean = LockBackgrounds.bgImageList.find {
                it.name == bgImageName
            } ?: LockBackgrounds.bgImageList[0]
            loadCircleImageRes(context, bgImageBean.imageRes, imageView)
        } else {
            val localPath = SpUtils.getString("spKeyLockBackgroundImageLocal")
            // A local path is used only while its file still exists.
            if (!localPath.isNullOrEmpty() && File(localPath).exists()) {
                localPath.let {
                    LogUtil.i("图片文件存在： $it")
                    loadCircleImage(context, it, imageView)
                }

            } else {
                LogUtil.i("图片文件不存在： $localPath")
                val bgImageBean = LockBackgrounds.bgImageList[0]
                // Saving the first preset's name means later calls take the preset branch instead
                // of rechecking the missing file.
                SpUtils.put("spKeyLockBackgroundImage", bgImageBean.name)
                loadCircleImageRes(context, bgImageBean.imageRes, imageView)
            }
        }
    }
}
