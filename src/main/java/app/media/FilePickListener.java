/*
 * Handles the result of a file pick for the lyrics fragment by opening the chosen content URI. The
 * resulting stream goes to a lyrics import task run on TaskExecutor. Any failure, including a
 * detached fragment, is printed and otherwise ignored.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.InputStream;

import app.lyrics.LyricsFragment;
import app.pagination.ColorPickerAdapter;
import kotlin.jvm.internal.Intrinsics;
import task.TaskExecutor;

public final class FilePickListener implements ColorPickerAdapter.OnSelectColorListener,
        ActivityResultCallback {
    public final Object owner;
    public FilePickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        LyricsFragment fragment = (LyricsFragment) this.owner;
        ActivityResult activityResult = (ActivityResult) result;
        try {
            Intent intent = activityResult.getData();
            // A missing intent or data URI, as after a cancelled pick, ends the handler without
            // doing anything.
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    Context context = fragment.getContext();
                    ContentResolver contentResolver;
                    InputStream stream;
                    if (context != null && (contentResolver = context.getContentResolver()) != null) {
                        stream = contentResolver.openInputStream(data);
                    } else {
                        stream = null;
                    }
                    // When the fragment has no context, the stream is null and this throws; the
                    // catch below absorbs it, so no task is started.
                    Intrinsics.checkNotNull(stream);
                    TaskExecutor.INSTANCE.execute(new LyricsFragment.LyricsImportTask(stream, fragment));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
