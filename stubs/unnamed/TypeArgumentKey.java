package unnamed;

import kotlin.reflect.KType;

/** Stand-in for a library internal renamed in the first commit (a type argument used as a cache key: equal when the types are equal). */
public final class TypeArgumentKey {
    public final KType type;

    public TypeArgumentKey(KType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeArgumentKey && type.equals(((TypeArgumentKey) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
