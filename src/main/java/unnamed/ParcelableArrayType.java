/*
 * Argument type for arrays of Parcelable elements stored in a Bundle. The constructor checks that
 * the element class implements Parcelable and loads the matching array class by name, e.g. element
 * class a.B gives "[La.B;". getName, equals and hashCode depend only on that array class. get
 * reads the array by key, put checks its type and stores it, and parseValue rejects default
 * values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends ArgumentType {
    public final Class arrayClass;

    public ParcelableArrayType(Class elementClass) {
        super(true);

        // If failWithMessage returns, throw null raises NullPointerException, so construction
        // cannot complete with a non-Parcelable element class.
        if (!Parcelable.class.isAssignableFrom(elementClass)) {
            Assertions.failWithMessage(elementClass, " does not implement Parcelable.");

            throw null;
        }

        try {
            // A ClassNotFoundException from the lookup goes to failWithCause and then to the same
            // throw null.
            this.arrayClass = Class.forName("[L" + elementClass.getName() + ";");

            return;
        } catch (ClassNotFoundException e) {
            Assertions.failWithCause(e);
            throw null;
        }
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        bundle.getClass();
        // A missing key gives null, and an entry of another type fails the cast.
        return (Parcelable[]) bundle.get(key);
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object parseValue(String key) {
        key.getClass();

        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Parcelable[] value2 = (Parcelable[]) value;
        key.getClass();

        // Throws ClassCastException when the array's runtime type differs, e.g. a plain
        // Parcelable[] given to a type built for a narrower element class.
        arrayClass.cast(value2);
        bundle.putParcelableArray(key, value2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other != null) {
            // Requires the exact class, then compares the array classes.
            if (ParcelableArrayType.class.equals(other.getClass())) {
                if (Equality.same(this.arrayClass, ((ParcelableArrayType) other).arrayClass)) {
                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
