package unnamed;

/** Stand-in for the extended floating action button's size contract (material internal, renamed in the first commit). */
public interface SizeProvider {
    int measuredWidth();

    int measuredHeight();

    int getStartInset();

    int getEndInset();
}
