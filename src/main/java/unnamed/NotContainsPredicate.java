/*
 * Tests a string against a NameRegistry and yields Boolean.TRUE only when the registry's names do
 * not contain that string.
 */
package unnamed;

public final class NotContainsPredicate implements Expression {
    public final int mode;
    public final NameRegistry registry;

    public NotContainsPredicate(NameRegistry registry, int i) {
        this.mode = i;
        this.registry = registry;
    }

    @Override // unnamed.Expression
    public final Object invoke(Object obj) {
        boolean contains;
        int i = this.mode;
        NameRegistry nameRegistry = this.registry;
        String str = (String) obj;
        // Both branches run the same lookup, so the result never depends on mode. With names {a,
        // b}, "c" gives true and "a" gives false.
        switch (i) {
            case 0:
                contains = nameRegistry.getNames().contains(str);
                break;
            default:
                contains = nameRegistry.getNames().contains(str);
                break;
        }
        return Boolean.valueOf(!contains);
    }
}
