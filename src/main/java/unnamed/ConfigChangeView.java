/*
 * A bare View that, on every configuration change, runs the action passed to its constructor
 * synchronously on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final ox configChangeAction;

    public ConfigChangeView(ox configChangeAction, Context context) {
        super(context);
        this.configChangeAction = configChangeAction;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Throws at once if a null configuration is passed.
        newConfig.getClass();
        configChangeAction.run();
    }
}
