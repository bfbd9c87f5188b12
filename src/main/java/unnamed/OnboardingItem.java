package unnamed;

/** The home onboarding card, shown until the user hides it. */
public final class OnboardingItem {
    public static final OnboardingItem INSTANCE = new OnboardingItem();

    private OnboardingItem() {
    }
}
