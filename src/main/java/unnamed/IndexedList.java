/*
 * A random-access List that can return a slice selected by an int.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList slice(int i);
}
