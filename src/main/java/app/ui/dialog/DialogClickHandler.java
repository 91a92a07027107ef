/*
 * One click listener class that branches on its type code. Type 0 casts the target to
 * MusicPlayHintDialog, logs hint_close and dismisses it. Every other type casts the target to
 * PrivacyPolicyActivity and calls showAdAndFinish. A target whose class does not match its type
 * fails with ClassCastException on the first click.
 */
package app.ui.dialog;

import android.view.View;

import com.evvinia.music.equalizer.ui.activity.PrivacyPolicyActivity;

import app.analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MusicPlayHintDialog dialog = (MusicPlayHintDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Analytics.logEvent("hint_close");
                dialog.dismiss();
                return;
            }
            default: {
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) this.target;
                int defaultValue = PrivacyPolicyActivity.DEFAULT_VALUE;
                activity.showAdAndFinish();
                return;
            }
        }
    }
}
