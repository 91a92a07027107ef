/*
 * Bottom-anchored, undimmed dialog whose cancel and confirm buttons get click listeners built from
 * this dialog, its context and the argument 1. The public listener is the hook through which a
 * confirmed text can be delivered by onConfirm, but this class never calls it itself.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import com.evvinia.music.equalizer.databinding.DialogCopyLyricsBinding;

import kotlin.jvm.internal.Intrinsics;
import app.pagination.MultiActionClickListener;
import app.pagination.SelectActionClickListener;
import app.ui.base.BindingDialog;

public final class CopyLyricsDialog extends BindingDialog<DialogCopyLyricsBinding> {

    public static final int DEFAULT_VALUE = 0;

    public OnLyricsConfirmListener listener;

    public interface OnLyricsConfirmListener {

        void onConfirm(String text);
    }

    public CopyLyricsDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setDimAmount(0.0f);
        setDialogGravity(Gravity.BOTTOM);
        ((DialogCopyLyricsBinding) this.binding).btnCancel.setOnClickListener(new SelectActionClickListener(this, context, 1));
        ((DialogCopyLyricsBinding) this.binding).btnConfirm.setOnClickListener(new MultiActionClickListener(this, context, 1));
    }
}
