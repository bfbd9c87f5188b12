package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/** Stand-in for a library internal renamed in the first commit (serialization library's cache for parameterized serializers). */
public interface ParameterizedLookup {
    Object invokeCached(KClass type, ArrayList typeArguments);
}
