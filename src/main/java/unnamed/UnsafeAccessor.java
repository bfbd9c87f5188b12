/*
 * Abstract base that holds a sun.misc.Unsafe and declares typed reads and writes of booleans,
 * bytes, doubles and floats at a raw offset within an object. Each subclass supplies the
 * implementations.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(Object obj, long offset);

    /**
     * The Volatile variants are for reads and writes that need volatile memory ordering instead of
     * plain access.
     */
    public abstract boolean getBooleanVolatile(Object obj, long offset);

    public abstract double getDouble(Object obj, long offset);

    public abstract double getDoubleVolatile(Object obj, long offset);

    public abstract float getFloat(Object obj, long offset);

    public abstract float getFloatVolatile(Object obj, long offset);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract void putDouble(Object obj, long offset, double value);

    public abstract void putDoubleVolatile(Object obj, long offset, double value);

    public abstract void putFloat(Object obj, long offset, float value);
}
