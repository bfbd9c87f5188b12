package unnamed;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): why a target is listened to. */
public enum eh4 {
    LISTEN, EXISTENCE_FILTER_MISMATCH, LIMBO_RESOLUTION
}
