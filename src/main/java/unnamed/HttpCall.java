/*
 * Retrofit Call subtype that redeclares the call methods and narrows clone so that copies keep the
 * HttpCall type.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface HttpCall<T> extends Call<T> {
    void enqueue(Callback callback);

    boolean isExecuted();

    HttpCall clone();

    Request request();

    void cancel();

    Response execute() throws IOException;
}
