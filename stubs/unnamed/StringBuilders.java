package unnamed;

/** Stand-in for a string-joining helper (library internal, renamed in the first commit). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder join3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder join5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
