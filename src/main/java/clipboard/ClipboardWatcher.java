/*
 * Holds one shared clipboard listener. When the primary clip changes, the first item is turned
 * into text and, if that text is not empty, passed to whichever Listener is in the static field.
 * The listener does nothing until it is registered with clipboardManager.
 */
package clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.evvinia.music.equalizer.App;

/**
 * Watches the clipboard: once clipChangedListener is registered with clipboardManager, each new
 * text copied goes to listener.
 */
public final class ClipboardWatcher {
    public static final ClipboardWatcher INSTANCE = new ClipboardWatcher();

    public static Listener listener;

    public static final ClipboardManager clipboardManager =
            (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);

    public static final ClipboardManager.OnPrimaryClipChangedListener clipChangedListener = () -> {
        ClipData clip = clipboardManager.getPrimaryClip();
        // Nothing happens without a listener or with an empty clip, so setting listener to null
        // silences the watcher without unregistering it.
        if (listener == null || clip == null || clip.getItemCount() == 0) return;
        CharSequence text = clip.getItemAt(0).coerceToText(App.instance);
        if (!TextUtils.isEmpty(text)) listener.showCopyLyricsDialog(text.toString());
    };

    private ClipboardWatcher() {
    }

    public interface Listener {
        void showCopyLyricsDialog(String text);
    }
}
