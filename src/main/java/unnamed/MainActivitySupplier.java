/*
 * Supplies MainActivity's view model inputs on demand, and kind chooses which value invoke
 * returns.
 */
package unnamed;

import android.content.Intent;

import com.daltafen.piston.main.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's view model producers: kind 0 its ViewModelStore, kind 1 its default creation
 * arguments (the intent's extras).
 */
public final class MainActivitySupplier implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainActivitySupplier(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 0 gives the store; every other kind, not only 1, takes the extras branch.
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                Intent intent = activity.getIntent();
                // Null when the activity has no intent.
                return intent != null ? intent.getExtras() : null;
        }
    }
}
