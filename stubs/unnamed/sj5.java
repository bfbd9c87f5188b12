package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a scheduled job's cancelled flag). */
public final class sj5 {
    public volatile boolean b;
}
