/*
 * Interface that resolves a string from two string arguments, named system and fallback.
 */
package unnamed;

public interface StringResolver {

    String resolve(String system, String fallback);
}
