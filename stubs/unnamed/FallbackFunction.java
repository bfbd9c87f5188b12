package unnamed;

import com.google.common.base.Function;

/** Stand-in for a Play services call fallback (library internal, renamed in the first commit): a failed call counts as "not available" (false). */
public final class FallbackFunction implements Function<ClientException, Object> {
    public static final FallbackFunction INSTANCE = new FallbackFunction();

    @Override
    public Object apply(ClientException failure) {
        return Boolean.FALSE;
    }
}
