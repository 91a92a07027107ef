package app.media;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import input.CommitContentListener;
import input.InputContentInfoCompat;
import util.Function;
import view.ContentInfoCompat;
import view.ViewCompat;

// Library code that R8 merged into the app's lambda groups ActionListener and FilePickListener (a
// Room auto-closer callback and AndroidX's keyboard-content handler). Nothing calls it and its
// types are not in this program; it stays out of the build (see README).
public final class ActionListenerLibraryCode implements Function, CommitContentListener {
    public final Object owner;
    public ActionListenerLibraryCode(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object database) {
        PlayerController me = (PlayerController) this.owner;
        me.beginWork();
        return null;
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

    /** FilePickListener's part. */
    public static final class FilePickListenerCode implements Function {
        public final Object owner;
        public FilePickListenerCode(Object owner) {
            this.owner = owner;
        }

        @Override
        public final Object apply(Object database) {
            PlayerController me = (PlayerController) this.owner;
            me.endWork();
            return null;
        }
    }
}
