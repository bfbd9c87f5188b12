package unnamed;

/** The settings rows' handler (SettingsViewModel): the premium prompt's click. */
public interface SwitchListener {
    void onSwitch();
}
