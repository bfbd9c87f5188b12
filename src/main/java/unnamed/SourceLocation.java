/*
 * Describes a location by text and line number; implementers must also be Comparable.
 */
package unnamed;

public interface SourceLocation extends Comparable {
  String getDescription();
  int getLineNumber();
}
