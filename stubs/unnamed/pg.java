package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for a library internal (obfuscated name kept from the first commit): the recreator's saved-state provider: names of the classes to recreate). */
public final class pg {
    public final Object owner;
    public final LinkedHashSet b = new LinkedHashSet();

    public pg(Object owner) {
        this.owner = owner;
    }
}
