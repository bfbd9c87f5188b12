package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for a library internal renamed in the first commit (serialization library's per-class serializer cache). */
public interface Component {
    SerializerHandle getOrCreateInvoker(KClass type);
}
