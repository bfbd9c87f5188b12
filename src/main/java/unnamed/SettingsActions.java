package unnamed;

/** The settings events that carry no data; each opens one destination. */
public enum SettingsActions implements SettingsAction {
    PREMIUM_FEATURES,
    ONBOARDING,
    PREMIUM_RESTORE,
    CONTACT_US,
    DELETE_ACCOUNT
}
