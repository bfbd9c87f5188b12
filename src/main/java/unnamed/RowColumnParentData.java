/*
 * Mutable layout data for a row or column child: a weight, a fill flag and an optional cross-axis
 * alignment, with value equality over all three.
 */
package unnamed;

public final class RowColumnParentData {

  public float weight;
  public boolean fill;
  public CrossAxisAlignment crossAxisAlignment;

  public RowColumnParentData() {
      this.weight = 0.0F;
      this.fill = true;
      this.crossAxisAlignment = null;
  }

  @Override
  public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RowColumnParentData)) return false;
      RowColumnParentData other = (RowColumnParentData)o;
      // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0.
      if (Float.compare(this.weight, other.weight) != 0) return false;
      if (this.fill != other.fill) return false;
      if (!EchoChecker.sameOrBothNull(this.crossAxisAlignment, other.crossAxisAlignment)) return false;
      return true;
  }

  @Override
  public final int hashCode() {
      int result = BoolHasher.mix(Float.hashCode(this.weight) * 31, 31, this.fill);
      CrossAxisAlignment alignment = this.crossAxisAlignment;
      return (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
  }

  @Override
  public final String toString() {
      // flowLayoutData is always printed as null, since the class has no such field.
      return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=" + null + ')';
  }
}
