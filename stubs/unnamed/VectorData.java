package unnamed;

/** Stand-in for the document store's vector value (library internal, renamed in the first commit). */
public class VectorData {
    public final double[] values;

    public VectorData(double[] values) {
        this.values = values;
    }
}
