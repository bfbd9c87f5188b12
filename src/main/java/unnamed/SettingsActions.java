package unnamed;

/** The settings events that carry no data; each opens one destination. */
public enum SettingsActions implements SettingsAction {
    PREMIUM_FEATURES,
    ONBOARDING,
    PREMIUM_RESTORE,
    CONTACT_US,
    DELETE_ACCOUNT,
    /** A protocol was chosen in the protocol sheet; the sheet closes. */
    PROTOCOL_SELECTED,
    /** Start the sign-in flow (run by the main screen). */
    SIGN_IN
}
