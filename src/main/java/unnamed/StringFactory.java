/*
 * Declares one conversion from a string to a StringFactory that may throw FactoryException.
 */
package unnamed;

public interface StringFactory {

    StringFactory charArrayToByteString(String allVertices) throws FactoryException;
}
