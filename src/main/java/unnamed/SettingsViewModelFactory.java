/*
 * Supplies a ViewModelProvider with the settings view model, taking each constructor argument from
 * the component on every create call. A fresh MultiHandler wraps the preference store each time,
 * and the last argument is always null.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the SettingsViewModel from the app graph's settings parts. */
public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final AppComponent component;

    public SettingsViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent c = component;
        // A SettingsViewModel is built whatever class is asked for, and modelClass.cast throws
        // ClassCastException when that class cannot hold it.
        return modelClass.cast(new SettingsViewModel(c.authTokenProvider(), c.analyticsInteractor(), c.deviceManager(), c.settingsStore(),
                c.appSettings(), new MultiHandler(c.preferenceStore()), c.appInfo(), c.consentManager(), c.billingRepository(), null));
    }
}
