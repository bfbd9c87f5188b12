/*
 * Adds no members to ServiceBase and only serves as a type that implementors can be identified by.
 */
package unnamed;

public interface ServiceMarker extends ServiceBase {
}
