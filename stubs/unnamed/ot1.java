package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the preferences store's registry of open store files (library internal, obfuscated in the first commit): d holds their absolute paths, guarded by e. */
public final class ot1 {
    public static final Set<String> d = new LinkedHashSet<>();
    public static final Object e = new Object();

    private ot1() {
    }
}
