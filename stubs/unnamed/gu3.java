package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): shared empty collections). */
public final class gu3 {
    public static final mm3 a = new mm3();
}
