package app.media;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResultCallback;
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
import app.ui.base.BindingDialog;
import app.ui.dialog.EdgeLightConfig;
import app.ui.dialog.PromptDialog;
import app.ui.dialog.VolumeDialog;
import bean.MusicInfo;
import content.ContextColors;
import input.CommitContentListener;
import input.InputContentInfoCompat;
import permission.PermissionHelper;
import runtime.Intrinsics;
import util.Function;
import view.ContentInfoCompat;
import view.ViewCompat;

/**
 * One callback object for several owners. Each method casts owner to its own type, so an instance
 * works only for the callback matching the owner it was built with; the others throw
 * ClassCastException.
 */
public final class ActionListener implements Function, ActivityResultCallback,
        CommitContentListener, VolumeNormalBar.OnProgressChangeListener, EdgeLightConfig.Listener, PromptDialog.Listener,
        Observer {
    public final Object owner;
    public ActionListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object database) {
        PlayerController me = (PlayerController) this.owner;
        me.beginWork();
        return null;
    }

    @Override
    public void onActivityResult(Object result) {
        HelpCheckFunctionActivity activity = (HelpCheckFunctionActivity) this.owner;
        // The result object is ignored and the permission is read again; 0 means granted.
        if (ContextColors.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == 0) {
            activity.onAudioPermissionGranted();
        } else {
            activity.onAudioPermissionDenied();
        }
    }

    @Override
    public void openOverlayPermission() {
        EdgeLightActivity activity = (EdgeLightActivity) this.owner;
        // The prompt is closed before the system request opens.
        activity.permissionDialog.dismiss();
        PermissionHelper.request(activity, new EdgeLightPermissionListener(activity), "android.permission.SYSTEM_ALERT_WINDOW");
    }

    @Override
    public void onChanged(Object value) {
        LyricsFragment fragment = (LyricsFragment) this.owner;
        MusicInfo musicInfo = (MusicInfo) value;
        // A different song: drop the old lyrics before showing the new one
        if (!Intrinsics.areEqual(fragment.currentTitle, musicInfo.title)
                && !Intrinsics.areEqual(fragment.currentSinger, musicInfo.singer)) {
            ((FragmentLyricsMusicBinding) fragment.binding).lyricsView.setData(new ArrayList<>());
            fragment.refreshLyrics(true);
        }
        // Stored after the comparison, so the next emission is compared against this song.
        fragment.currentTitle = musicInfo.title;
        fragment.currentSinger = musicInfo.singer;
        ((FragmentLyricsMusicBinding) fragment.binding).tvMusicTitle.setText(fragment.currentTitle);
        ((FragmentLyricsMusicBinding) fragment.binding).tvMusicLyrics.setText(fragment.currentSinger);
    }

    @Override
    public boolean onReceiveContent(InputContentInfoCompat contentInfo, int flags, Bundle extras) {
        View me = (View) this.owner;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean consumed = false;
        // flag 1 asks for read permission on the content URI
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                // If the permission request throws, the content is reported as not consumed.
                contentInfo.mImpl.requestPermission();
            } catch (Exception e) {
                return consumed;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.mImpl.unwrap();
            if (extras == null) {
                extras = new Bundle();
            } else {
                // A copy, so the put below does not change the caller's Bundle.
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clip = new ClipData(contentInfo.mImpl.getDescription(),
                new ClipData.Item(contentInfo.mImpl.getContentUri()));
        // source 2: the content comes from the input method
        ContentInfoCompat.BuilderCompat builder;
        // API 31 and above use the platform-backed builder.
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clip, 2);
        } else {
            builder = new ContentInfoCompat.BuilderCompatImpl(clip, 2);
        }
        builder.setLinkUri(contentInfo.mImpl.getLinkUri());
        builder.setExtras(extras);
        // performReceiveContent returns the part left unhandled; null means all of it was taken.
        if (ViewCompat.performReceiveContent(me, builder.build()) == null) {
            consumed = true;
        }
        return consumed;
    }

    @Override
    public void onVolumeChanged(int volume) {
        BindingDialog dialog = (VolumeDialog) this.owner;
        ((DialogVolumeSetBinding) dialog.binding).tvVolume.setText(String.valueOf(volume));
        // The label is updated first, then the value goes to the shared controller.
        VolumeController.Holder.instance.setVolume(volume);
    }
}
