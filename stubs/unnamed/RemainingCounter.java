package unnamed;

/** Stand-in for a paging list's remaining-item count (library internal, renamed in the first commit). */
public interface RemainingCounter {
    int getRemaining();

    boolean isEnabled();
}
