package unnamed;

/** Stand-in for the array value builder (library internal, renamed in the first commit). */
public class ArrayBuilder extends ProtoBuilder {
    public ArrayBuilder() {
        super(new ArrayProto());
    }

    @Override
    protected Object copy(Object message) {
        ArrayProto copy = new ArrayProto();
        copy.values.addAll(((ArrayProto) message).values);
        return copy;
    }
}
