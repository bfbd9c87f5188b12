/*
 * Function with five untyped arguments and an untyped result, also usable as a Kotlin Function.
 */
package unnamed;

public interface QuintFunction extends kotlin.Function<Object> {
    Object apply(Object a1, Object a2, Object a3, Object a4, Object a5);
}
