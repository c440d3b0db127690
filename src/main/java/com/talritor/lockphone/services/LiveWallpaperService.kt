/*
 * Shows the current system wallpaper as a still image behind a live wallpaper engine. Each time an
 * engine becomes visible, it locks its surface canvas, loads a bitmap of the wallpaper, and draws
 * it at the top-left corner. If no bitmap can be loaded, it fills the surface with white. The
 * service-level surfaceCount is shared by every engine the service creates, and it decides how the
 * bitmap is obtained.
 */
package com.talritor.lockphone.services

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

class LiveWallpaperService : WallpaperService() {


    /**
     * Raised in onSurfaceCreated and not lowered in onSurfaceDestroyed, so it counts every surface
     * created over the service's life, across all engines.
     */
    var surfaceCount = 0

    override fun onCreateEngine(): Engine = WallpaperEngine(this)


    /**
     * Being inner, the engine updates the service's surfaceCount directly; service is the instance
     * passed from onCreateEngine.
     */
    inner class WallpaperEngine(val service: LiveWallpaperService) : Engine() {

        override fun onDestroy() {
            super.onDestroy()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            surfaceCount++
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
        }

        @SuppressLint("MissingPermission")
        public fun loadWallpaperBitmap(): Bitmap? {
            // Stays null when anything below throws, for example a null drawable hitting !! or a
            // failed cast; the caller then paints white.
            var bitmap: Bitmap? = null
            try {
                val instance = WallpaperManager.getInstance(service)
                // After the first surface, or when this app's live wallpaper is the active one, the
                // drawable is redrawn into a new bitmap. Otherwise the system wallpaper file is
                // decoded directly.
                if (surfaceCount>1||instance.wallpaperInfo?.packageName == service.packageName) {
                    val wallpaperDrawable = instance.drawable
                    bitmap = drawableToBitmap(wallpaperDrawable!!)
                }else{
                    val wallpaperFile = instance.getWallpaperFile(WallpaperManager.FLAG_SYSTEM)
                    // With no system wallpaper file, the drawable is cast to BitmapDrawable; any
                    // other drawable type throws ClassCastException, caught below, so the result
                    // is null.
                    if (wallpaperFile == null) {
                        val wallpaperDrawable = instance.drawable
                        bitmap = (wallpaperDrawable as BitmapDrawable).bitmap
                    } else {
                        bitmap = BitmapFactory.decodeFileDescriptor(wallpaperFile.fileDescriptor)
                        // The descriptor is closed once decoding is done; a failure to close is
                        // only printed and does not discard the decoded bitmap.
                        try {
                            wallpaperFile.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return bitmap
        }

        // The surface is painted only on becoming visible; on becoming hidden nothing is drawn.
        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                try {
                    val canvas = surfaceHolder.lockCanvas()
                    // lockCanvas can return null while the surface is not ready, and in that case
                    // this pass draws nothing.
                    if (canvas != null) {
                        val bitmap = loadWallpaperBitmap()
                        if (bitmap != null) {
                            // The bitmap is drawn unscaled at the origin, so an image larger than
                            // the surface is cropped on the right and bottom.
                            canvas.drawBitmap(bitmap, 0f, 0f, Paint())
                        } else {
                            canvas.drawColor(Color.WHITE)
                        }
                        surfaceHolder.unlockCanvasAndPost(canvas)
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Renders any drawable at its intrinsic size. An opaque drawable gets RGB_565, which uses
        // 2 bytes per pixel, so a 1080x2400 image takes 5,184,000 bytes. Other drawables get
        // ARGB_8888 at 4 bytes per pixel to keep alpha. A drawable without an intrinsic size
        // reports -1, and createBitmap then throws; loadWallpaperBitmap catches that and returns
        // null.
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight,
                if (drawable.opacity != PixelFormat.OPAQUE)
                    Bitmap.Config.ARGB_8888
                else
                    Bitmap.Config.RGB_565
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return bitmap
        }

    }
}
