package unnamed;

import android.content.Context;

/** Stand-in for a library service built by a generated DI provider from a context and a service handle (renamed in the first commit). */
public final class ContextService {
    public final Context context;
    public final ServiceHandle service;

    public ContextService(Context context, ServiceHandle service) {
        this.context = context;
        this.service = service;
    }
}
