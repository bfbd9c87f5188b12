package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * AppCompatActivity under the name MainActivity extends, with the two calls it makes in their
 * renamed form: the result registration takes the callback first.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
    public final ActivityResultLauncher registerLauncher(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }
}
