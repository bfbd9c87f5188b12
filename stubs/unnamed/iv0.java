package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

/** Stand-in for the transport runtime's creation-context factory (package-private there; obfuscated name kept from the first commit). */
public final class iv0 {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final int kind;

    public iv0(Context context, Clock wallClock, Clock monotonicClock, int kind) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.kind = kind;
    }

    public CreationContext create(String backendName) {
        return CreationContext.create(context, wallClock, monotonicClock, backendName);
    }
}
