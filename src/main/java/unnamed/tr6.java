/*
 * An abstract writer with one abstract method per write operation, each of which may throw
 * IOException. Static helpers work out sizes: t, r and s count seven-bit groups, and n passes a
 * field's tag size and a value's size to xm6.l.
 */
package unnamed;

import java.io.IOException;

public abstract class tr6 {
    /**
     * Read from kt6.d once, when the class is initialised.
     */
    public static final boolean b = kt6.d;
    public fr3 a;

    
    public static int t(int paramInt) {
        // Gives the number of seven-bit groups in the int, at least 1: 0 gives (352-288)>>>6 = 1,
        // 300 gives (352-207)>>>6 = 2, and any negative value gives 352>>>6 = 5.
        return (352 - Integer.numberOfLeadingZeros(paramInt) * 9) >>> 6;
    }

    public static int r(long paramLong) {
        // The long version of t: 0 gives 1, and any negative value gives 640>>>6 = 10.
        return (640 - Long.numberOfLeadingZeros(paramLong) * 9) >>> 6;
    }
    public static int s(int paramInt) {
        // Shifts the field number left by three bits before sizing, which leaves room for three
        // low bits.
        return t(paramInt << 3);
    }

    public abstract void a(byte paramByte)
            throws IOException;

    public abstract void b(int paramInt)
            throws IOException;

    public abstract void c(int paramInt1, int paramInt2)
            throws IOException;

    public abstract void d(int paramInt, long paramLong)
            throws IOException;

    public abstract void e(int paramInt, String paramString)
            throws IOException;

    public abstract void f(int paramInt, ir6 paramValue)
            throws IOException;

    public abstract void g(int paramInt, boolean paramBoolean)
            throws IOException;

    public abstract void h(long paramLong)
            throws IOException;

    public abstract void i(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
            throws IOException;

    public abstract void j(int paramInt)
            throws IOException;

    public abstract void k(int paramInt1, int paramInt2)
            throws IOException;

    public abstract void l(int paramInt, long paramLong)
            throws IOException;

    public abstract void m(long paramLong)
            throws IOException;

    public abstract void o(int paramInt)
            throws IOException;

    public abstract void p(int paramInt1, int paramInt2)
            throws IOException;

    public abstract void q(int paramInt1, int paramInt2)
            throws IOException;

    public static int n(int fieldNumber, ir6 value) {
        int tagSize = s(fieldNumber);
        int valueSize = value.b();
        return xm6.l(valueSize, valueSize, tagSize);
    }
}
