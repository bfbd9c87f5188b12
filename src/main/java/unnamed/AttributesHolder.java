/*
 * Element node type that also exposes its Attributes through getAttributes.
 */
package unnamed;

public interface AttributesHolder extends ElementNode {

 Attributes getAttributes();

}
