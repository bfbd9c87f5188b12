/*
 * The shared UNSET instance is an mc5 subclass constructed with -1.
 */
package unnamed;

public final class UnsetIndex extends mc5
{
    public static final UnsetIndex UNSET = new UnsetIndex(-1);
    
    public UnsetIndex(final int indexValue) {
        super(indexValue);
    }
}
