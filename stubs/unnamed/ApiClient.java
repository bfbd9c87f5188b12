package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for a Play services API client (library internal, renamed in the first commit). No Play services are reachable here, so every call fails with ClientException. */
public class ApiClient {
    public final Context context;
    public final ApiDescriptor api;

    public ApiClient(Context context, ApiDescriptor api) {
        this.context = context;
        this.api = api;
    }

    public Task execute(int type, ApiCall call) {
        return Tasks.forException(new ClientException(api.name + " is not available"));
    }
}
