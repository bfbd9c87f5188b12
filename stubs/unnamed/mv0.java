package unnamed;

/** Stand-in for a crash-reporting library internal (obfuscated name kept from the first commit): the crash report controller; e.b is its background worker). */
public final class mv0 {
    public static final class Workers {
        public final Object b = new ax0();
    }

    public final Workers e = new Workers();
}
