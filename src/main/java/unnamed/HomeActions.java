package unnamed;

/** The home actions that carry no value. */
public enum HomeActions implements HomeAction {
    OPEN_PRIMARY,
    OPEN_CONNECTION_DETAILS,
    OPEN_FAULTS,
    OPEN_ONBOARDING,
    OPEN_PREMIUM,
    REQUEST_REVIEW,
    SIGN_IN
}
