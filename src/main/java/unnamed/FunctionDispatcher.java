/*
 * A single callable whose invoke(Object) behaviour is chosen by the kind fixed at construction.
 * Cases 0 to 28 cover unit results, character tests, database counts, preference pruning, observer
 * fan-out, JSON type registration and wrappers over argument lists. The one-argument constructor
 * takes the kind directly, while the other two ignore their arguments and fix kind to 21 or 7.
 * Each case casts obj to the type it expects, so a mismatched argument raises ClassCastException,
 * and anything thrown inside is rethrown unchanged through rethrow.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FunctionDispatcher implements c62 {

    /**
     * Selects the case in invoke; values outside 0 to 28 fall to the default, which returns iz5.a.
     */
    public final    int kind;



    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    public FunctionDispatcher(int i, x03 x) {
        this.kind = 21;
    }

    public FunctionDispatcher(ld2 ld) {
        this.kind = 7;
    }

    @Override
    public final Object invoke(Object obj) {

        try {
            switch (this.kind) {
                case 0:

                    return ((cq1) obj).b();

                case 1:

                    return ((cq1) obj).b();

                case 2:

                    fv0 exception = (fv0) obj;
                    // A corruption error is logged as a warning and replaced by the fallback value
                    // instead of propagating.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                    return DtcRepository.fallback;

                case 3:

                    bz4.c((dz4) obj, 0);
                    return iz5.a;

                case 4:

                    return iz5.a;

                case 5:

                    return new m42.a();

                case 6:

                    // Holds the lock on l95.c for the whole loop so the observer list is read and
                    // called as one step; each observer receives the same obj.
                    synchronized (l95.c) {
                        List observers = l95.i;
                        int size = observers.size();
                        for (int i = 0; i < size; i++) {
                            ((c62) observers.get(i)).invoke(obj);
                        }
                    }
                    return iz5.a;

                case 7: {

                    // Keeps only the set-valued entries that contain the stamp for the current
                    // time and narrows each to exactly that stamp. It then stores how many
                    // survived under ld2.c, or removes that key when none did.
                    um3 preferences = (um3) obj;
                    kb4 countKey = ld2.c;
                    Map map = preferences.a();
                    Map values = preferences.a;
                    long count = 0L;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        kb4 key = (kb4) entry.getKey();
                        Set value = (Set) entry.getValue();
                        // The stamp is computed anew from the clock for every entry.
                        String stamp = ld2.b(System.currentTimeMillis());
                        // An entry whose set lacks the stamp is deleted and not counted.
                        if (!value.contains(stamp)) {
                            preferences.b();
                            values.remove(key);
                            continue;
                        }
                        // Replace the stored set with a single-element immutable set
                        Object[] elements = {stamp};
                        HashSet set = new HashSet<>(1);
                        Object element = elements[0];
                        Objects.requireNonNull(element);
                        if (!set.add(element)) {
                            CoroutineErrors.reject(HashMixer.prefixed(element, "duplicate element: "));
                            return null;
                        }
                        preferences.c(key, Collections.unmodifiableSet(set));
                        count += 1L;
                    }
                    // Example: three set entries of which two hold the stamp leave two one-element
                    // sets and a stored count of 2.
                    if (count == 0L) {
                        preferences.b();
                        values.remove(countKey);
                    } else {
                        preferences.c(countKey, count);
                    }
                    return null;
                }

                case 8: {

                    it4 statement = ((ns4) obj).O("SELECT COUNT(*) FROM connection WHERE connection_status == 'FAILED'");
                    int result;
                    try {
                        // G reports whether a row exists; with no row the count falls back to 0,
                        // and the statement is closed in finally either way.
                        result = statement.G() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return result;
                }

                case 9: {

                    // Same as case 8, but counts rows whose status is SUCCESS.
                    it4 statement = ((ns4) obj).O("SELECT COUNT(*) FROM connection WHERE connection_status == 'SUCCESS'");
                    int result;
                    try {
                        result = statement.G() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return result;
                }

                case 10:

                    return iz5.a;

                case 11:

                    char charValue2 = ((Character) obj).charValue();
                    return Boolean.valueOf(charValue2 == '-');

                case 12:

                    char charValue3 = ((Character) obj).charValue();
                    return Boolean.valueOf(charValue3 == '-');

                case 13:

                    char charValue4 = ((Character) obj).charValue();
                    // Accepts the letter T in either case.
                    return Boolean.valueOf(charValue4 == 'T' || charValue4 == 't');

                case 14:

                    char charValue5 = ((Character) obj).charValue();
                    return Boolean.valueOf(charValue5 == ':');
                case 15:

                    char charValue6 = ((Character) obj).charValue();
                    return Boolean.valueOf(charValue6 == ':');

                case 16:

                    char charValue7 = ((Character) obj).charValue();
                    // ':' follows '9' in ASCII, so this accepts exactly '0' through '9'; for
                    // example, '7' gives true and ':' gives false.
                    return Boolean.valueOf('0' <= charValue7 && charValue7 < ':');

                case 17:

                    nd0 builder = (nd0) obj;
                    // Registers five JSON element type names on the builder passed in, each with
                    // its own factory.
                    nd0.a(builder, "JsonPrimitive", new qu2(new DefaultValueFactory(27)));
                    nd0.a(builder, "JsonNull", new qu2(new DefaultValueFactory(28)));
                    nd0.a(builder, "JsonLiteral", new qu2(new DefaultValueFactory(29)));
                    nd0.a(builder, "JsonObject", new qu2(new ou2(0)));
                    nd0.a(builder, "JsonArray", new qu2(new ou2(1)));
                    return iz5.a;

                case 18: {

                    Map.Entry entry = (Map.Entry) obj;
                    String key = (String) entry.getKey();
                    lu2 value = (lu2) entry.getValue();

                    StringBuilder sb = new StringBuilder();
                    // The key is written through ee5.a before the colon, and the value follows
                    // through its own toString.
                    ee5.a(key, sb);
                    sb.append(':');
                    sb.append(value);
                    return sb.toString();
                }

                case 19:

                    return null;

                case 20:

                    List list = (List) obj;
                    // Needs at least two numeric elements; any further elements are ignored.
                    return new c13(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());

                case 21:

                    return iz5.a;

                case 22:

                    return iz5.a;

                case 23:

                    return iz5.a;

                case 24:

                    return iz5.a;

                case 25:

                    List list2 = (List) obj;
                    return new rk(12, list2);

                case 26:

                    List list3 = (List) obj;
                    return new rk(11, list3);

                case 27:

                    List list4 = (List) obj;
                    // A list of any size other than one is rejected with the formatted message
                    // before the wrapper is built.
                    if (list4.size() != 1) {
                        Preconditions2.failFormatted("IsNull function should have exactly 1 params, but %d were given.", list4.size());
                        throw null;
                    }
                    return new DispatchFunction((c62) list4.get(0), 3);

                case 28:

                    List list5 = (List) obj;
                    if (list5.size() != 1) {
                        Preconditions2.failFormatted("IsNotNull function should have exactly 1 params, but %d were given.", list5.size());
                        throw null;
                    }
                    // Same check as case 27, but the wrapper gets mode 2 instead of 3.
                    return new DispatchFunction((c62) list5.get(0), 2);

                default:
                    return iz5.a;
            }
        } catch (Throwable th) {
            // rethrow always throws, so this outer throw is never reached; it only lets the method
            // end without a return.
            throw rethrow(th);
        }
    }

    // Lets checked exceptions from the calls above pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
