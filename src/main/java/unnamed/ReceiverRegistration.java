/*
 * Passes its object and string to the base registration and adds no behavior of its own.
 */
package unnamed;

public final class ReceiverRegistration extends RegistrationBase {
    public ReceiverRegistration(Object obj, String str) {
        super(obj, str);
    }
}
