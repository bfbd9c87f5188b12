package unnamed;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The monitor endpoint CloudFunctionsMonitorWorker posts each connection event to, as a JSON body.
 */
public interface MonitorCloudFunctionsService {
    @POST("reportStats")
    Call<ResponseBody> reportStats(@Body RequestBody body);
}
