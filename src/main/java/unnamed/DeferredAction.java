/*
 * Produces a value for a RippleOwnerNode, doing one of two jobs chosen by kind. Kind 0 keeps the
 * owner's delegated ripple DrawRequest in step with the current RippleConfiguration: it removes
 * the request when the configuration is null and creates one when a configuration is present and
 * none exists yet. Any other kind returns one of the DefaultStyles insets values, picked from the
 * theme palette and the content color.
 */
package unnamed;

public final class DeferredAction implements ValueProducer {
    public final int kind;
    public final RippleOwnerNode owner;

    public DeferredAction(RippleOwnerNode owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        RippleOwnerNode owner = this.owner;

        switch (i) {
            case 0: {
                RippleConfiguration configuration = (RippleConfiguration) RadixChecks.currentValueOf(owner, DefaultStyles.defaultTransformer);
                DrawRequest oldRipple = owner.rippleNode;

                if (configuration == null) {
                    if (oldRipple != null) {
                        owner.undelegate(oldRipple);
                    }
                    owner.rippleNode = null;
                } else if (oldRipple == null) {
                    DeferredColorAction colorAction = new DeferredColorAction(owner, 1);
                    // The request receives a kind-1 instance of this class so it can ask for the
                    // style value lazily through the default branch below.
                    DeferredAction alphaAction = new DeferredAction(owner, 1);
                    InteractionTracker interactionSource = owner.interactionSource;
                    boolean bounded = owner.bounded;
                    float radius = owner.radius;
                    MotionSpec spec = RippleSpecs.defaultSpec;
                    DrawRequest request = new DrawRequest(interactionSource, bounded, radius, colorAction, alphaAction);

                    owner.delegate(request);
                    owner.rippleNode = request;
                }
                return UnitValue.INSTANCE;
            }

            default: {
                RippleConfiguration current = (RippleConfiguration) RadixChecks.currentValueOf(owner, DefaultStyles.defaultTransformer);
                long color = ((ColorValue) RadixChecks.currentValueOf(owner, ContentColors.current)).value;

                // In a light palette the choice depends on the luminance of the content color: 0.7
                // gives primaryInsets and 0.3 gives secondaryInsets. A dark palette always yields
                // tertiaryInsets.
                if (((Palette) RadixChecks.currentValueOf(owner, ThemeColors.current)).isLight()) {
                    return (EchoChecker.luminance(color) > 0.5d) ? DefaultStyles.primaryInsets : DefaultStyles.secondaryInsets;
                }
                return DefaultStyles.tertiaryInsets;
            }
        }
    }
}
