package unnamed;

import kotlin.jvm.functions.Function1;

/** Keeps the latest connection state (TaggedHandler kind 24 stores it) and hands it to its listener on refresh. */
public final class ProfileConfigurator {
    public ConnectionState state;
    public final Function1 listener;

    public ProfileConfigurator(Function1 listener) {
        this.listener = listener;
    }

    public static void refresh(ProfileConfigurator configurator) {
        if (configurator.state != null) {
            configurator.listener.invoke(configurator.state);
        }
    }
}
