package download;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Download progress of a Pangle download-type banner ad. Nothing is shown for it, so every event is
 * ignored.
 */
public class DownloadListener implements TTAppDownloadListener {
    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
