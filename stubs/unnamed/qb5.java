package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a crash reporter's stack-trace trimming strategy. */
public interface qb5 {
    StackTraceElement[] h(StackTraceElement[] elements);
}
