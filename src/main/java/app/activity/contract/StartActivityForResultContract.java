/*
 * Launches a caller-supplied Intent unchanged and wraps the returned result code and data Intent
 * in an ActivityResult, with no synchronous shortcut.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResultContract extends ActivityResultContract<Intent, ActivityResult> {

    @Override
    public Intent createIntent(Context context, Intent intent) {
        Intent input = intent;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // The code is passed through as is, so cancelled results arrive here too.
        return new ActivityResult(resultCode, intent);
    }
}
