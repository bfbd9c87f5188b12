package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The base the Compose screens extend: androidx ComponentActivity under the name they use.
 */
public class BaseComposeActivity extends ComponentActivity {
}
