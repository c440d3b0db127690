/*
 * Reacts to the camera permission result for a PictureSelectorFragment: a denial goes back through
 * handlePermissionDenied, and a grant prepares an output location and opens the system
 * image-capture activity. On Android Q and later with config.W empty, the output is a new
 * media-store image entry; otherwise it is a file exposed through FileProvider. Either way its
 * string form is stored in config.d0 before the camera starts, and the capture result returns to
 * the fragment with request code 909.
 */
package app.camera;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.widget.m_2;
import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.service.ForegroundService;

import java.io.File;

import app.util.NumberUtil;

import app.permission.PermissionListener;
import app.permission.PermissionType;

import app.pictureutil.FileNameUtil;
import app.pictureutil.FileUtil;
import app.pictureutil.SdkVersionUtil;

public final class CameraPermissionCallback implements PermissionListener {

    public final PictureSelectorFragment owner;

    public CameraPermissionCallback(PictureSelectorFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onDenied() {
        this.owner.handlePermissionDenied(PermissionType.CAMERA);
    }

    @Override
    public final void onGranted() {
        Uri uri;

        PictureSelectorFragment owner = this.owner;
        if (m_2.W(owner.getActivity())) {
            return;
        }

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // When no activity can handle image capture, nothing is done and no result reaches the
        // fragment.
        if (intent.resolveActivity(owner.getActivity().getPackageManager()) != null) {
            ForegroundService.a(owner.getAppContext());

            Context context = owner.getAppContext();
            PictureSelectionConfig pictureSelectionConfig = owner.config;
            // An empty T gives an empty name; otherwise T is used as is when b is set, or else
            // prefixed with the current time, so T "x.jpg" at time 1000 gives "1000_x.jpg".
            String realFileName = TextUtils.isEmpty(pictureSelectionConfig.T)
                    ? ""
                    : (pictureSelectionConfig.b
                    ? pictureSelectionConfig.T
                    : System.currentTimeMillis() + "_" + pictureSelectionConfig.T);

            if (SdkVersionUtil.isQ() && TextUtils.isEmpty(pictureSelectionConfig.W)) {
                String realMimeType = pictureSelectionConfig.f;
                Context appContext = context.getApplicationContext();
                Uri[] outMediaUri = new Uri[1];
                String storageState = Environment.getExternalStorageState();
                String format = NumberUtil.millisToString(System.currentTimeMillis());
                ContentValues contentValues = new ContentValues(3);
                // A generated "IMG_" name is used when the file name is empty or has no dot;
                // otherwise the part from the last dot is removed through replaceAll, so
                // "1000_x.jpg" becomes "1000_x".
                if (TextUtils.isEmpty(realFileName)) {
                    contentValues.put("_display_name", FileNameUtil.createFileName("IMG_"));
                } else if (realFileName.lastIndexOf(".") == -1) {
                    contentValues.put("_display_name", FileNameUtil.createFileName("IMG_"));
                } else {
                    contentValues.put("_display_name", realFileName.replaceAll(realFileName.substring(realFileName.lastIndexOf(".")), ""));
                }
                // An empty type or any video type becomes "image/jpeg", because the entry goes
                // into the images table.
                if (TextUtils.isEmpty(realMimeType) || realMimeType.startsWith("video")) {
                    realMimeType = "image/jpeg";
                }
                contentValues.put("mime_type", realMimeType);
                if (SdkVersionUtil.isQ()) {
                    contentValues.put("datetaken", format);
                    contentValues.put("relative_path", "DCIM/Camera");
                }
                // Storage in any state other than "mounted" puts the entry in the internal images
                // table.
                if (storageState.equals("mounted")) {
                    outMediaUri[0] = appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                } else {
                    outMediaUri[0] = appContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
                }
                uri = outMediaUri[0];
                // d0 becomes null when the insert returned no row, and the camera is then not
                // started below.
                pictureSelectionConfig.d0 = uri != null ? uri.toString() : null;
            } else {
                // d0 keeps the file path, while the camera gets a content URI built on the app's
                // ".luckProvider" authority.
                File outputCameraImageFile = FileUtil.createCameraFile(context, realFileName, pictureSelectionConfig.d, 1, pictureSelectionConfig.W);
                pictureSelectionConfig.d0 = outputCameraImageFile.getAbsolutePath();
                uri = FileProvider.a(context, context.getPackageName() + ".luckProvider").b(outputCameraImageFile);
            }

            if (uri != null) {
                // When i is set, facing value 1 is requested; "output" tells the camera app where
                // to write the full image.
                if (owner.config.i) {
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                }
                intent.putExtra("output", uri);
                owner.startActivityForResult(intent, 909);
            }
        }
    }
}
