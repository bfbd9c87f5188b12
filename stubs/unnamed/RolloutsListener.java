package unnamed;

/** Stand-in for the remote-config rollouts subscriber (library internal, renamed in the first commit). */
public interface RolloutsListener {
    void onRolloutsStateChanged(Object activeConfig);
}
