package unnamed;

/**
 * A one-off event MainActivity acts on (MultiRoleAdapter kind 28): posted on
 * MainActivityViewModel.events.
 */
public interface ActivityEvent {
}
