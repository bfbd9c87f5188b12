/*
 * Interface with no methods; DEFAULT is an empty anonymous implementation.
 */
package unnamed;

public interface ConfigDefaults {

    ConfigDefaults DEFAULT = new ConfigDefaults() {
    };
}
