/*
 * Base class for immutable sets, with factories that remove duplicates and store the elements in a
 * hash table. construct returns RegularSet.EMPTY for zero elements, a SingletonSet when one
 * distinct element remains, and otherwise a RegularSet over an open-addressed table sized by
 * chooseTableSize. It compacts the caller's array in place. asList builds a list view once and
 * caches it. equals compares as sets, with a hash-code shortcut between two RegularSets.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends BaseImmutableCollection implements Set {
    public static final int c;
    public transient BaseImmutableList asList;

    public static ImmutableSet copyOf(Set set) {
        // An existing instance is reused only if it is not a SortedSet and not a partial view; any
        // other set is copied through toArray.
        if ((set instanceof ImmutableSet) && !(set instanceof SortedSet)) {
            ImmutableSet immutableSet = (ImmutableSet) set;
            if (!immutableSet.isPartialView()) {
                return immutableSet;
            }
        }
        Object[] array = set.toArray();
        return construct(array.length, array);
    }

    /**
     * Rewrites elements in place, moving distinct elements to the front and nulling the rest, so
     * callers must pass an array they own; copyOf passes a fresh toArray result. count must not
     * exceed elements.length.
     */
    public static ImmutableSet construct(int count, Object... elements) {
        ImmutableSet singleton;
        if (count != 0) {
            if (count != 1) {
                int tableSize = chooseTableSize(count);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashSum = 0;
                int uniques = 0;
                for (int index = 0; index < count; index++) {
                    Object element = elements[index];
                    if (element == null) {
                        // A null element is reported together with its index, and construction
                        // stops there.
                        Failures.nullPointer(TextUtil.concat(index, "at index "));
                        return null;
                    }
                    int hashCode = element.hashCode();
                    int probe = HashUtil.smear(hashCode);
                    // open addressing: probe linearly until a free slot or an equal element is found
                    while (true) {
                        // mask is tableSize - 1, which works because the table size is a power of
                        // two. For count 3, chooseTableSize gives 8 and mask 7.
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            // uniques never exceeds index, so writing to elements[uniques] never
                            // overwrites an element that has not been read yet.
                            elements[uniques] = element;
                            table[slot] = element;
                            // hashSum adds the hash codes of distinct elements only; the
                            // RegularSet stores it.
                            hashSum += hashCode;
                            uniques++;
                            break;
                        } else if (existing.equals(element)) {
                            break;
                        } else {
                            probe++;
                        }
                    }
                }
                // Clears the leftover slots from uniques up to count, so duplicates are not kept.
                Arrays.fill(elements, uniques, count, null);
                if (uniques == 1) {
                    Object only = elements[0];
                    Objects.requireNonNull(only);
                    singleton = new SingletonSet(only);
                } else if (chooseTableSize(uniques) < tableSize / 2) {
                    return construct(uniques, elements);
                } else {
                    int length = elements.length;
                    // Trims the array when fewer than three quarters of it are used. For length 8
                    // the bound is 4 + 2 = 6, so 5 distinct elements are copied into a 5-length
                    // array.
                    if (uniques < (length >> 1) + (length >> 2)) {
                        elements = Arrays.copyOf(elements, uniques);
                    }
                    return new RegularSet(hashSum, mask, uniques, elements, table);
                }
            } else {
                Object only = elements[0];
                Objects.requireNonNull(only);
                singleton = new SingletonSet(only);
            }
        } else {
            return RegularSet.EMPTY;
        }
        return singleton;
    }

    @Override
    public BaseImmutableList asList() {
        BaseImmutableList list = this.asList;
        if (list == null) {
            list = createAsList();
            this.asList = list;
        }
        return list;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two RegularSets with different hash codes cannot be equal, so the full containment check
        // is skipped.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularSet)) {
            ImmutableSet immutableSet = (ImmutableSet) obj;
            if ((immutableSet instanceof RegularSet) && hashCode() != immutableSet.hashCode()) {
                return false;
            }
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // containsAll on a foreign set may throw NullPointerException or ClassCastException;
            // either one counts as not equal.
            try {
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException ignored) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return CoreSupport.setHashCode(this);
    }

    public BaseImmutableList createAsList() {
        Object[] array = toArray(BaseImmutableCollection.EMPTY_ARRAY);
        ImmutableListIterator emptyIterator = BaseImmutableList.EMPTY_ITERATOR;
        return BaseImmutableList.asImmutableList(array.length, array);
    }

    static {
        c = 0;
    }

    public static int chooseTableSize(int capacity) {
        // The capacity is at least 2. The loop doubles the size until the capacity fits within 70%
        // of it: capacity 3 gives 4, 2.8 < 3 doubles it to 8, which is returned.
        int theta = Math.max(capacity, 2);
        boolean allowed = true;
        if (theta < 751619276) {
            int max = Integer.highestOneBit(theta - 1) << 1;
            while (((double) max) * 0.7d < ((double) theta)) {
                max <<= 1;
            }
            return max;
        }
        // At or above the bound the size is capped at 1073741824 (2^30), and the check fails once
        // theta reaches 2^30.
        ArgumentChecks.check("collection too large", theta < 1073741824 ? allowed : false);
        return 1073741824;
    }
}
