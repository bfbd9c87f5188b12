/*
 * Continuation subtype that redeclares getContext and an untyped resumeWith.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Continuation2<T> extends Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
