/*
 * Callback contract that receives an action, a path and an extras Bundle for each message.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    public void onMessage(String action, String path, Bundle extras);
}
