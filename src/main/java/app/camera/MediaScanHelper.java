/*
 * Asks the media scanner to index one file path. The constructor connects a scanner on the
 * application context, the connected callback scans the stored path, and the completion callback
 * disconnects.
 */
package app.camera;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

public final class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    public final String path;
    public final MediaScannerConnection scanner;
    public MediaScanHelper(FragmentActivity activity, String path) {
        this.path = path;
        scanner = new MediaScannerConnection(activity.getApplicationContext(), this);
        scanner.connect();
    }
    @Override public void onMediaScannerConnected() {
        // A null or empty path skips the scan, and disconnect is only called from onScanCompleted.
        if (!TextUtils.isEmpty(path)) scanner.scanFile(path, null);
    }
    @Override public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }
}
