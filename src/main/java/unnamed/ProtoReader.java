/*
 * Declares lookups by position, offset, size and tag over an underlying data object, which getData
 * returns.
 */
package unnamed;

public interface ProtoReader {
    int peekInt(int position);

    SeekResult seek(long position);

    int readFlag(int tag);

    int peekOffset(int offset);

    int peekSize(int size);

    Object getData();

}
