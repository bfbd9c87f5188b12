/*
 * One shared sign-in failure event; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/**
 * Sign-in failed.
 */
public final class LoginFailedEvent implements ActivityEvent {
    public static final LoginFailedEvent INSTANCE = new LoginFailedEvent();

    private LoginFailedEvent() {
    }
}
