package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Stand-in for the remote-config rollouts subscription handler (library internal, renamed in the first commit). */
public class RolloutsSubscriptions {
    public final Set<RolloutsListener> subscribers = new LinkedHashSet<>();
    public final ActiveConfigFetcher configSource;
    public final Executor executor;

    public RolloutsSubscriptions(ActiveConfigFetcher configSource, Executor executor) {
        this.configSource = configSource;
        this.executor = executor;
    }
}
