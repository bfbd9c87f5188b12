package unnamed;

/** Stand-in for the remote-config component (library internal, renamed in the first commit). */
public interface RemoteConfigComponent {
}
