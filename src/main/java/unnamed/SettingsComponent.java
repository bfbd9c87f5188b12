package unnamed;

/** The settings screens' part of the app graph: hands out their view model factory. */
public final class SettingsComponent {
    public final AppComponent component;

    public SettingsComponent(AppComponent component) {
        this.component = component;
    }

    public final SettingsViewModelFactory createViewModelFactory() {
        return new SettingsViewModelFactory(component);
    }
}
