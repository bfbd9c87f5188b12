package unnamed;

/** What the premium upgrade screen is asked to do: close, or start the purchase. */
public enum PremiumUpgradeEvent {
    CLOSE,
    UPGRADE
}
