/*
 * Adds itself to the registry's members on attach and removes itself on detach. registry must be
 * set before either call.
 */
package unnamed;

public final class RegisteringFragment extends NodeHandle implements RegistryMember {
    public ListenerHost registry;

    @Override
    public final void attachListener() {
        registry.members.add(this);
    }

    @Override
    public final void detachListener() {
        registry.members.remove(this);
    }
}
