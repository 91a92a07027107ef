/*
 * Centered hint dialog, half dimmed and not closed by touches outside, sized to the screen width
 * minus 100 dp. Its close icon goes through DialogClickHandler type 0, which logs and dismisses,
 * while the hint text runs the caller's playCallback and then dismisses. showIfNotShown gates the
 * display on a stored MMKV flag and on no music playing.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import com.tencent.mmkv.MMKV;
import com.evvinia.music.equalizer.databinding.DialogHintMusicPlayBinding;

import app.analytics.Analytics;
import app.audio.MediaKeyHelper;
import app.eventloop.AppSettings;
import app.ui.base.BindingDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayHintDialog extends BindingDialog<DialogHintMusicPlayBinding> {

    public static final int DEFAULT_VALUE = 0;

    public MusicPlayHintDialog(Context context, Function0<Object> playCallback) {
        super(context);
        setDialogGravity(Gravity.CENTER);
        setDimAmount(0.5f);
        setCanceledOnTouchOutside(false);
        setDialogWidth(Analytics.getScreenWidth() - AppSettings.dp(100.0f));
        ((DialogHintMusicPlayBinding) this.binding).ivClose.setOnClickListener(new DialogClickHandler(this, 0));
        // The play hint starts playback and closes the dialog.
        ((DialogHintMusicPlayBinding) this.binding).tvHintPlay.setOnClickListener(v -> {
            playCallback.invoke();
            dismiss();
        });
    }

    /** Shows the hint only once; the shown flag is stored in MMKV. */
    public final void showIfNotShown() {
        MMKV mmkv = AppSettings.mmkv;
        // Throws if AppSettings.mmkv is still null, so MMKV must be set up before this is called.
        Intrinsics.checkNotNull(mmkv);
        // The hint to play music is pointless while music plays.
        if (!mmkv.decodeBool("is_showed_music_play_hint", false) && !MediaKeyHelper.isMusicPlaying()) {
            show();
            // The flag is written right after show(), so the hint counts as seen however it is
            // closed. A call skipped because music was playing leaves the flag unset for the next
            // call.
            MMKV storage = AppSettings.mmkv;
            if (storage != null) {
                storage.encode("is_showed_music_play_hint", true);
            }
        }
    }
}
