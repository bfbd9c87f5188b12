package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the measurement library's deep link state (library internal, renamed in the first commit): whether a response was handled. */
public class DeepLinkState {
    public final AtomicBoolean flags = new AtomicBoolean();
}
