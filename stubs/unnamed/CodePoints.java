package unnamed;

/** Stand-in for the regular-expression library's case-folding helper (library internal, renamed in the first commit). */
public final class CodePoints {
    private CodePoints() {
    }

    /** The next code point in the case-folding orbit of r (r itself when it has no other case). */
    public static int simpleFold(int r) {
        int upper = Character.toUpperCase(r);
        int lower = Character.toLowerCase(r);
        if (r == lower && upper != r) return upper;
        if (r == upper && lower != r) return lower;
        return r;
    }
}
