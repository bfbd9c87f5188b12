/*
 * Value object wrapping a curve name string, with constants for three NIST curves plus NONE.
 * equals is not overridden, so two instances with the same name are distinct and unequal.
 */
package unnamed;

/**
 * Named elliptic curve; {@link #toString()} returns the curve name.
 */
public final class EcCurveName  {
  public static final EcCurveName P256 = new EcCurveName("NIST_P256");
  public static final EcCurveName P384 = new EcCurveName("NIST_P384");
  public static final EcCurveName P521 = new EcCurveName("NIST_P521");
  public static final EcCurveName NONE = new EcCurveName("");

  public final String name;

  /**
   * Any string is accepted without checks, so names beyond the four constants can be created.
   */
  public EcCurveName(String name) {
    this.name = name;
  }

  @Override
  public final String toString() {
    return name;
  }
}
