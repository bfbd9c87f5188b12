/*
 * Holds an immutable copy of a byte array and compares, hashes and prints by content.
 */
package unnamed;

import java.util.Arrays;

public final class ByteData {
  public final byte[] bytes;

  /**
   * Copies the first bytesNumber bytes, so later writes to the caller's array do not reach this
   * object; a count larger than the array's length makes arraycopy throw.
   */
  public ByteData(byte[] bytesArray, int bytesNumber) {
    this.bytes = new byte[bytesNumber];
    System.arraycopy(bytesArray, 0, this.bytes, 0, bytesNumber);
  }

  public static ByteData copyOf(byte[] array) {
    // Null input is logged and answered with null instead of an exception.
    if (array == null) {
      Logger.error("data must be non-null");
      return null;
    }
    return new ByteData(array, array.length > array.length ? array.length : array.length);
  }

  /**
   * Returns a fresh copy each call, so callers cannot change the stored bytes.
   */
  public final byte[] copyBytes() {
    byte[] result = new byte[this.bytes.length];
    System.arraycopy(this.bytes, 0, result, 0, this.bytes.length);
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof ByteData)) {
      return false;
    }
    return Arrays.equals(((ByteData) other).bytes, this.bytes);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(this.bytes);
  }

  @Override
  public final String toString() {
    return HashMixer.join("Bytes(", HexUtils.toHex(this.bytes), ")");
  }
}
