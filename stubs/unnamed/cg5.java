package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a deferred step that produces its result on apply. */
public interface cg5 {
    dg5 apply();
}
