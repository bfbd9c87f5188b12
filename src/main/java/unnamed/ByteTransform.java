package unnamed;

import kotlin.jvm.functions.Function1;

/** Turns one byte of a VIN reply into its character (ResultDispatcher's VIN records). */
public final class ByteTransform implements Function1<Object, CharSequence> {
    public final int kind;

    public ByteTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        return String.valueOf((char) ((Number) value).intValue());
    }
}
