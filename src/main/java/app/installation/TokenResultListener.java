/*
 * Completes a TaskCompletionSource with a token once a matching state arrives.
 */
package app.installation;

import com.google.android.gms.tasks.TaskCompletionSource;

import t4.d;

public final class TokenResultListener 
implements TokenStateListener {

    public final TaskCompletionSource<String> completionSource;

    public TokenResultListener(
            TaskCompletionSource<String> completionSource
    ) {
        this.completionSource = completionSource;
    }


    @Override
    public void onFailure() {}

    @Override
    public boolean onStateReceived(d state) {
        // The result is set only when f() returns 3 or 4, or when h() is true. Otherwise false is
        // returned and the source stays open. Because trySetResult is used, a later matching state
        // does not throw if the source has already completed.
        final boolean isReceived =
                state.f() == 3
                        || state.f() == 4
                        || state.h();

        if (isReceived) {
            final String token = state.c();
            completionSource.trySetResult(token);
            return true;
        }

        return false;
    }
}
