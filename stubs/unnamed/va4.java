package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.time.Clock;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a transport backend that forwards to the backend it wraps). */
public final class va4 implements TransportBackend {
    public final Context context;
    public final String name;
    public final Clock clock;
    public final TransportBackend delegate;

    public va4(Context context, String name, Clock clock, TransportBackend delegate) {
        this.context = context;
        this.name = name;
        this.clock = clock;
        this.delegate = delegate;
    }

    @Override
    public EventInternal decorate(EventInternal event) {
        return delegate.decorate(event);
    }

    @Override
    public BackendResponse send(BackendRequest request) {
        return delegate.send(request);
    }
}
