/*
 * Completes a TaskCompletionSource with a TokenResult built from a successful String result; mode
 * decides which TokenResult slot holds the string.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class SuccessResultListener implements OnSuccessListener {
    public final int mode;

    public final TaskCompletionSource completion;

    /**
     * client is null-checked only when mode is not 1, and it is never stored.
     */
    public SuccessResultListener(TokenClient client, TaskCompletionSource completion, int mode) {
        this.mode = mode;
        if (mode == 1) {
            this.completion = completion;
            return;
        }
        this.completion = completion;
        Objects.requireNonNull(client);
    }

    @Override
    public final void onSuccess(Object result) {
        int mode = this.mode;
        TaskCompletionSource completion = this.completion;
        // Mode 0 puts the token in the third slot; any other mode, 1 included, puts it in the
        // first.
        if (mode == 0) {
            String token = (String) result;
            completion.setResult(new TokenResult(null, null, token));
        } else {
            String token = (String) result;
            completion.setResult(new TokenResult(token, null, null));
        }
    }
}
