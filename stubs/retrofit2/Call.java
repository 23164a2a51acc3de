// Stand-in for the HTTP client's call type, for the app's service interface and callbacks.
package retrofit2;

import com.google.gson.Gson;

import okhttp3.Request;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/** One HTTP exchange, sent through java.net with a JSON body and reply read by Gson. */
public final class Call<T> {

    private final Request request;
    private final String method;
    private final Object body;
    private final Type bodyType;
    private final Type responseType;
    private final Gson gson;
    private final Executor callbackExecutor;

    /** bodyType is null for a request without a body. */
    public Call(Request request, String method, Object body, Type bodyType, Type responseType,
            Gson gson, Executor callbackExecutor) {
        this.request = request;
        this.method = method;
        this.body = body;
        this.bodyType = bodyType;
        this.responseType = responseType;
        this.gson = gson;
        this.callbackExecutor = callbackExecutor;
    }

    /** The request this call sends. */
    public Request request() {
        return request;
    }

    /** Sends the request on a worker thread; the callback runs on the callback executor. */
    public void enqueue(Callback<T> callback) {
        new Thread(() -> {
            Response<T> response;
            try {
                response = execute();
            } catch (Exception e) {
                callbackExecutor.execute(() -> callback.onFailure(this, e));
                return;
            }
            callbackExecutor.execute(() -> callback.onResponse(this, response));
        }).start();
    }

    private Response<T> execute() throws Exception {
        HttpURLConnection connection =
                (HttpURLConnection) request.url().uri().toURL().openConnection();
        try {
            // The client's default timeouts.
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setRequestMethod(method);
            if (bodyType != null) {
                byte[] bytes = gson.toJson(body, bodyType).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setFixedLengthStreamingMode(bytes.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                InputStream error = connection.getErrorStream();
                if (error != null) {
                    error.close();
                }
                return new Response<>(code, null);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(),
                    StandardCharsets.UTF_8)) {
                T parsed = gson.fromJson(reader, responseType);
                return new Response<>(code, parsed);
            }
        } finally {
            connection.disconnect();
        }
    }
}
