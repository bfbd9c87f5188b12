package unnamed;

import java.io.IOException;

import okhttp3.Request;

/**
 * A single HTTP call. execute runs it on the calling thread and may throw IOException, while
 * enqueue reports the result to the callback.
 */
public interface HttpCall<T> extends Cloneable {
    void enqueue(HttpCallback callback);

    boolean isExecuted();

    HttpCall clone();

    Request request();

    void cancel();

    HttpResponse execute() throws IOException;
}
