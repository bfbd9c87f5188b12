package unnamed;

/** Stand-in for the remote-config instance (library internal, renamed in the first commit): its registry holds the rollouts subscriptions. */
public class RemoteConfigImpl implements RemoteConfigComponent {
    private final Registry registry;

    public RemoteConfigImpl(RolloutsSubscriptions rollouts) {
        this.registry = new Registry(rollouts);
    }

    public Registry getRegistry() {
        return registry;
    }

    /** The instance's registry. */
    public static final class Registry {
        public final RolloutsSubscriptions rolloutsState;

        Registry(RolloutsSubscriptions rolloutsState) {
            this.rolloutsState = rolloutsState;
        }
    }
}
