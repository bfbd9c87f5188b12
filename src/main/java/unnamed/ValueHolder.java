/*
 * Wraps a single Job reference, fixed at construction.
 */
package unnamed;

public final class ValueHolder {
    public final Job source;

    public ValueHolder(Job job) {
        this.source = job;
    }
}
