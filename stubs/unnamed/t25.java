package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): an object a generated DI provider builds from two parts). */
public final class t25 {
    public final t35 first;
    public final t35 second;

    public t25(t35 first, t35 second) {
        this.first = first;
        this.second = second;
    }
}
