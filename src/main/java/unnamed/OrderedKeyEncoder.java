package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class OrderedKeyEncoder {
  /**
   * Indexed by encoded length (1 to 10). The pair is XORed into the first two output bytes to mark
   * the length; index 0 is never used.
   */
  public static final byte[][] SIGNED_PREFIXES = {
    { 0, 0 }, { -128, 0 }, { -64, 0 },  { -32, 0 },    { -16, 0 },    { -8, 0 },
    { -4, 0 }, { -2, 0 },  { -1, 0 },  { -1, -128 }, { -1, -64 }
  };

  public byte[] buffer;
  public int position;

  /**
   * Grows to double the current length, or to exactly what is needed if that is more. Example:
   * length 8, position 7, extra 4 gives required 11, so the new length is 16. An empty buffer
   * grows straight to required.
   */
  public final void ensureCapacity(int extra) {
    int required = extra + this.position;
    byte[] current = this.buffer;
    int length = current.length;
    if (required > length) {
      int newLength = length * 2;
      if (newLength < required) {
        newLength = required;
      }
      this.buffer = Arrays.copyOf(current, newLength);
    }
  }

  /**
   * Encodes a byte such that increasing byte values sort in increasing bytewise lexicographical
   * order.
   *
   * @param value the value to encode
   */
  public final void writeByteAscending(byte value) {
    // Zero and -1 are written as two-byte pairs; every other value takes one byte.
    if (value == 0) {
      appendByte((byte) 0);
      appendByte((byte) -1);
    } else if (value == -1) {
      appendByte((byte) -1);
      appendByte((byte) 0);
    } else {
      appendByte(value);
    }
  }

  /**
   * Encodes a byte such that increasing byte values sort in decreasing bytewise lexicographical
   * order.
   *
   * @param value the value to encode
   */
  public final void writeByteDescending(byte value) {
    if (value == 0) {
      appendInvertedByte((byte) 0);
      appendInvertedByte((byte) -1);
    } else if (value == -1) {
      appendInvertedByte((byte) -1);
      appendInvertedByte((byte) 0);
    } else {
      appendInvertedByte(value);
    }
  }

  public final void appendByte(byte value) {
    ensureCapacity(1);
    byte[] bytes = this.buffer;
    int offset = this.position;
    this.position = offset + 1;
    bytes[offset] = value;
  }

  public final void appendInvertedByte(byte value) {
    ensureCapacity(1);
    byte[] bytes = this.buffer;
    int offset = this.position;
    this.position = offset + 1;
    bytes[offset] = (byte) (value ^ -1);
  }

  /**
   * Encodes a {@code long} such that when written to buffers in increasing order they will also be
   * read in increasing order.
   *
   * @param value the long to encode
   */
  public final void writeSignedLongAscending(long value) {
    // Negatives are bit-flipped, so -1 maps to 0 and -64 to 63. This means values from -64 to 63
    // fit the one-byte form.
    long magnitude = value >= 0L ? value : value ^ -1;
    if (magnitude < 64) { // this case also handles negatives correctly
      ensureCapacity(1);
      byte[] bytes = this.buffer;
      int offset = this.position;
      this.position = offset + 1;
      // One-byte form, XOR with -128. Example: 0 becomes 0x80, -1 becomes 0x7F, 63 becomes 0xBF,
      // -64 becomes 0x40, so unsigned order matches signed order.
      bytes[offset] = (byte) (value ^ SIGNED_PREFIXES[1][0]);
    } else {
      // The sign bit is counted along with the significant bits. Example: 64 has 57 leading zeros,
      // so bitLength is 8. Long.MAX_VALUE gives 64, which yields the largest length, 10.
      int bitLength = 65 - Long.numberOfLeadingZeros(magnitude >= 0 ? magnitude : magnitude ^ -1);
      RoundingMode mode = RoundingMode.UP;
      int length = com.google.common.math.IntMath.divide(bitLength, 7, mode);
      ensureCapacity(length);
      if (length < 2) {
        throw new AssertionError(String.format("Invalid length (%d) returned by signedNumLength", length));
      }
      int firstPayload;
      int fill = value >= 0L ? 0 : -1;
      int start = this.position;
      // Lengths 9 and 10 are longer than the 8 bytes of a long, so the extra leading bytes get
      // sign fill first.
      if (length == 10) {
        byte[] bytes = this.buffer;
        bytes[start] = (byte) fill;
        bytes[start + 1] = (byte) fill;
        firstPayload = start + 2;
      } else if (length == 9) {
        byte[] bytes = this.buffer;
        bytes[start] = (byte) fill;
        firstPayload = start + 1;
      } else {
        firstPayload = start;
      }
      // Writes the low byte last and moves toward the start. The arithmetic shift keeps the sign
      // bits for the remaining bytes.
      for (int index = (length - 1) + start; index >= firstPayload; --index) {
        byte[] bytes = this.buffer;
        bytes[index] = (byte) (value & 255);
        value = value >> 8;
      }
      int begin = this.position;
      byte[] bytes = this.buffer;
      // XOR rather than overwrite, so payload bits under the prefix are kept.
      bytes[begin] = (byte) (bytes[begin] ^ SIGNED_PREFIXES[length][0]);
      bytes[begin + 1] = (byte) (bytes[begin + 1] ^ SIGNED_PREFIXES[length][1]);
      this.position = begin + length;
    }
  }
}
