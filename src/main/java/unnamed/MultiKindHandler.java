/*
 * One class that fills many single-method roles, such as clock, error sink, provider, byte codec,
 * open-helper factory and failure listener. The kind field chooses the behavior in encode, decode
 * and toString; the other methods ignore it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.tasks.OnFailureListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MultiKindHandler implements ElapsedClock, ErrorConsumer, javax.inject.Provider, ServiceMarker, ByteMarshaller, OpenHelperFactory, ValueSupplier, ParameterDescriber, MethodInvoker, OnFailureListener, FlagSupplier {
    /**
     * Shared instance with kind 29, which takes the default branch of encode, decode and toString.
     */
    public static final MultiKindHandler DEFAULT_KIND_29 = new MultiKindHandler(29);
    public final int kind;

    /**
     * Milliseconds since boot, deep sleep included, from Android's SystemClock.elapsedRealtime.
     */
    @Override
    public long elapsedMillis() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Clamps the buffer size to between 4096 and 1,048,576 bytes: 100 gives 4096, and 2,000,000
     * gives 1,048,576.
     */
    public static BufferedStream createBufferSized(int size) {
        int bufferSize = Math.min(1_048_576, Math.max(4096, size));
        return new BufferedStream(new ByteArrayPool(), bufferSize);
    }

    /** Readiness decoding; the logic is StatusParser's. */
    public static List buildReadinessList(ParseResult parseResult, ProbeType probeType) throws FrameMismatchException {
        return new StatusParser().buildReadinessList(parseResult, probeType);
    }

    /**
     * Wraps the error so that ErrorPlugins.onError receives a MissingErrorHandlerException; a null
     * throwable is replaced by a NullPointerException as the cause.
     */
    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ErrorPlugins.onError(new MissingErrorHandlerException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th == null ? new NullPointerException() : th));
    }

    /**
     * Kind 6 cannot encode; every other kind returns the bytes of the RpcStatus code.
     */
    @Override
    public byte[] encode(Object obj) {
        switch (kind) {
            case 6:
                {
                    Integer statusCode = (Integer) obj;
                    throw new UnsupportedOperationException();
                }
            default:
                return ((RpcStatus) obj).code.bytes;
        }
    }

    /**
     * Builds a FrameworkOpenHelper from the configuration's context, name, callback and two flags,
     * for every kind.
     */
    @Override
    public OpenHelper create(OpenHelperConfig config) {
        return new FrameworkOpenHelper((Context) config.context, (String) config.name, (OpenHelperCallback) config.callback, config.useNoBackupDirectory, config.allowDataLossOnRecovery);
    }

    /**
     * Kind 6 reads a three-digit ASCII number; every other kind maps one or two ASCII digits to an
     * RpcStatus.
     */
    @Override
    public Object decode(byte[] bArr) {
        int kind = this.kind;
        int index = 1;
        int tens = 0;

        switch (kind) {
            case 6:
                {
                    if (bArr.length < 3) {
                        throw new NumberFormatException("Malformed status code ".concat(new String(bArr, HeaderCharsets.charset)));
                    }
                    // Example: the bytes "404" give 4*100 + 0*10 + 4 = 404. Only the first three
                    // bytes are read.
                    int hundreds = (bArr[0] - 48) * 100;
                    int upToTens = (bArr[1] - 48) * 10 + hundreds;
                    return bArr[2] - 48 + upToTens;
                }
            default:
                {
                    RpcStatus status;
                    // A single '0' byte is the OK status.
                    if (bArr.length == 1 && bArr[0] == 48) {
                        status = RpcStatus.OK;
                    } else {
                        final int length = bArr.length;
                        l1:
                        {
                            // Length 1 reads its digit at index 0. Length 2 takes the first digit
                            // as tens and reads the second at index 1, so "14" gives 10 + 4 = 14.
                            // Other lengths, non-digits and codes past the end of STATUS_LIST end
                            // as UNKNOWN, with the raw bytes in its description.
                            if (length != 1) {
                                if (length != 2) {
                                    break l1;
                                }
                                byte first = bArr[0];
                                if (first < 48 || first > 57) {
                                    break l1;
                                }
                                tens = (first - 48) * 10;
                            } else {
                                index = 0;
                            }

                            byte digit = bArr[index];
                            if (digit >= 48 && digit <= 57) {
                                final int code = digit - 48 + tens;
                                List codeToStatusMap = RpcStatus.STATUS_LIST;
                                if (code < codeToStatusMap.size()) {
                                    return (RpcStatus) codeToStatusMap.get(code);
                                }
                            }
                        }

                        status = RpcStatus.UNKNOWN.withDescription("Unknown code ".concat(new String(bArr, StatusCharsets.charset)));
                    }

                    return status;
                }
        }
    }

    /**
     * Returns 1 whatever yScale is.
     */
    public float scale(float yScale) {
        return 1.0F;
    }

    /**
     * One-based: index 0 is described as "parameter #1".
     */
    public String describeParameter(Method method, int index) {
        return "parameter #" + (index + 1);
    }

    /**
     * Returns a new DefaultState on each call.
     */
    @Override
    public Object get() {
        return new DefaultState();
    }

    /**
     * Throws AssertionError for every method passed.
     */
    public Object invoke(Method method, Object obj, Object[] objArr) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        throw new AssertionError();
    }

    public boolean isIgnorable(Method method) {
        return false;
    }

    /**
     * Logs the failure message through SmsLog; the exception is not rethrown.
     */
    @Override
    public void onFailure(Exception exception) {
        SmsLog.LOGGER.log(StringConcat.concat("SmsRetrieverClient failed to start: ", exception.getMessage()));
    }

    public MultiKindHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 8 gives a fixed label. Kind 17 gives "CreationExtras.Key@", the hash code in
     * hexadecimal, and the qualified name of Bundle in angle brackets. Other kinds use
     * Object.toString.
     */
    @Override
    public String toString() {
        int kind = this.kind;

        return switch (kind) {
            case 8: {
                yield "internal:health-check-consumer-listener";
            }
            case 17: {
                final int hash = hashCode();
                RadixChecks.checkRadix(16);
                final String hex = Integer.toString(hash, 16);
                hex.getClass();
                yield StringConcat.concatAll("CreationExtras.Key@", hex, "<", ClassLookup.forClass(Bundle.class).getQualifiedName(), ">");
            }
            default: {
                yield super.toString();
            }
        };
    }

    /**
     * Reads FlagValues.ENABLED on each call and returns it boxed.
     */
    @Override
    public Object readFlag() {
        FlagValues flagValues = (FlagValues) FlagRegistry.INSTANCE.holder.value;
        boolean booleanValue = (Boolean) FlagValues.ENABLED.get();
        return new Boolean(booleanValue);
    }
}
