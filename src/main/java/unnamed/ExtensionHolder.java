/*
 * Keeps two shared PredicateWrapper instances, one over numeric predicates and one over boolean
 * ones.
 */
package unnamed;

public abstract class ExtensionHolder {
    public static final PredicateWrapper NUMERIC_PREDICATE = new PredicateWrapper(NumericPredicates.INSTANCE);
    public static final PredicateWrapper BOOLEAN_PREDICATE = new PredicateWrapper(BooleanPredicates.INSTANCE);
}
