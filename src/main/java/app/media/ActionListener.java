/*
 * One callback object serves four different owners, and each callback casts the stored owner to
 * the one type it expects. Each instance must therefore be registered only for the callback that
 * matches its owner; a mismatch fails with a ClassCastException. The activity-result callback
 * reports the microphone permission state to its activity. The edge-light grant callback closes
 * the dialog and then asks for the overlay permission. The observer refreshes the lyrics view when
 * the song changes, and the volume callback updates both the label and the shared controller.
 */
package app.media;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.evvinia.music.equalizer.databinding.DialogVolumeSetBinding;
import com.evvinia.music.equalizer.databinding.FragmentLyricsMusicBinding;
import com.evvinia.music.equalizer.ui.activity.EdgeLightActivity;
import com.evvinia.music.equalizer.ui.activity.HelpCheckFunctionActivity;
import com.evvinia.music.equalizer.view.VolumeNormalBar;

import java.util.ArrayList;

import app.audio.VolumeController;
import app.listener.EdgeLightPermissionListener;
import app.lyrics.LyricsFragment;
import app.model.MusicInfo;
import app.permission.PermissionHelper;
import app.ui.base.BindingDialog;
import app.ui.dialog.EdgeLightConfig;
import app.ui.dialog.VolumeDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ActionListener implements ActivityResultCallback<ActivityResult>,
        VolumeNormalBar.OnProgressChangeListener, EdgeLightConfig.Listener,
        Observer {
    /**
     * Its runtime type decides which callback can be used; each method casts it without checking.
     */
    public final Object owner;
    public ActionListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        HelpCheckFunctionActivity activity = (HelpCheckFunctionActivity) this.owner;
        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other value is treated as
        // denied.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
            activity.onMicPermissionGranted();
        } else {
            activity.onMicPermissionDenied();
        }
    }

    @Override
    public void onGrant() {
        EdgeLightActivity activity = (EdgeLightActivity) this.owner;
        // The explanation dialog is closed before the overlay-permission request starts.
        activity.permissionDialog.dismiss();
        PermissionHelper.request(activity, new EdgeLightPermissionListener(activity), "android.permission.SYSTEM_ALERT_WINDOW");
    }

    @Override
    public void onChanged(Object value) {
        LyricsFragment fragment = (LyricsFragment) this.owner;
        MusicInfo musicInfo = (MusicInfo) value;
        // A different song: drop the old lyrics before showing the new one
        if (!Intrinsics.areEqual(fragment.currentTitle, musicInfo.title)
                || !Intrinsics.areEqual(fragment.currentSinger, musicInfo.singer)) {
            ((FragmentLyricsMusicBinding) fragment.binding).lyricsView.setData(new ArrayList<>());
            fragment.refreshLyrics(true);
        }
        // These are stored only after the comparison above, so the next emitted value is compared
        // against this song; areEqual also treats two null titles as equal.
        fragment.currentTitle = musicInfo.title;
        fragment.currentSinger = musicInfo.singer;
        ((FragmentLyricsMusicBinding) fragment.binding).tvMusicTitle.setText(fragment.currentTitle);
        ((FragmentLyricsMusicBinding) fragment.binding).tvMusicLyrics.setText(fragment.currentSinger);
    }

    @Override
    public void onVolumeChanged(int volume) {
        BindingDialog dialog = (VolumeDialog) this.owner;
        ((DialogVolumeSetBinding) dialog.binding).tvVolume.setText(String.valueOf(volume));
        // The label and the controller get the same raw value, so the text always matches what was
        // applied.
        VolumeController.InstanceHolder.INSTANCE.setVolume(volume);
    }
}
