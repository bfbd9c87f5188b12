package unnamed;

/**
 * A mutable count shared by a loop and the reads it makes.
 */
public final class ByteCount {
    public int count;
}
