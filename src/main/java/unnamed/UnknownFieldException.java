/*
 * Decoding error whose message joins the fixed unknown-field text with the offending index.
 */
package unnamed;

public final class UnknownFieldException extends DecodingException {
  public UnknownFieldException(int index) {
    super(StringConcat.prefixed(index, "An unknown field for index "));
  }
}
