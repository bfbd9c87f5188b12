package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Stand-in for a rule lookup index (library internal, renamed in the first commit): the indexed words found among the given ones. */
public final class LookupIndex {
    public final Set<String> words;

    public LookupIndex(Set<String> words) {
        this.words = words;
    }

    public Collection<String> lookup(List<String> tokens) {
        List<String> found = new ArrayList<>();
        for (String token : tokens) {
            if (words.contains(token)) {
                found.add(token);
            }
        }
        return found;
    }
}
