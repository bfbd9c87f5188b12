package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): enum-case helpers. */
public final class mu0 {
    private mu0() { }
    public static boolean b(int first, int second) { return first == second; }
    /** The ordinal of a stored document-type case: 1 missing, 2 found, 3 unknown map to 0, 1, 2; unset to 3. */
    public static int B(int caseNumber) { return caseNumber == 0 ? 3 : caseNumber - 1; }
}
