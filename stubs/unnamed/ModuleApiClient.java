package unnamed;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Play services module client (library internal, renamed in the first commit). */
public class ModuleApiClient extends ApiClient {
    public final ApiOptions options;
    public final ApiSettings settings;

    public ModuleApiClient(Context context, Activity activity, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        super(context, api);
        this.options = options;
        this.settings = settings;
    }
}
