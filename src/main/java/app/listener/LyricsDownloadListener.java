/*
 * Handles a download started in the lyrics web view by passing its URL to whatever app answers a
 * VIEW intent, started in a new task. The user agent, content disposition, MIME type and length
 * are not read.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.evvinia.music.equalizer.App;
import com.evvinia.music.equalizer.ui.activity.WebScanLyricsActivity;

public final class LyricsDownloadListener implements DownloadListener {
    public final WebScanLyricsActivity activity;
    public LyricsDownloadListener(WebScanLyricsActivity webScanLyricsActivity) {
        this.activity = webScanLyricsActivity;
    }
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WebScanLyricsActivity context = this.activity;
        int ignored = WebScanLyricsActivity.DEFAULT_STATE;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            // If no app can handle the URL, startActivity throws ActivityNotFoundException, and
            // control goes to the retry below, which sends an intent with no action.
            context.startActivity(intent);
            // openAdOnReturn is cleared only once a start call has returned normally.
            App.instance.openAdOnReturn = false;
        } catch (Throwable error) {
            // Retry without an explicit action
            try {
                Intent intent2 = new Intent();
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.setData(Uri.parse(url));
                context.startActivity(intent2);
                App.instance.openAdOnReturn = false;
            } catch (Throwable error2) {
                // If both attempts throw, only the stack trace is printed and openAdOnReturn keeps
                // its earlier value.
                error2.printStackTrace();
            }
        }
    }
}
