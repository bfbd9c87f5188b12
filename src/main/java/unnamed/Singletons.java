/*
 * Holds one Registry, created when the class initializes and shared through the static instance
 * field.
 */
package unnamed;

public abstract class Singletons {

    public static final Registry instance = new Registry();
}
