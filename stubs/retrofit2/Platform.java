// Stand-in for the HTTP client's platform (Android), for the app's view models.
package retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class Platform {

    public static final Platform a = new Platform();

    private Platform() {
    }

    /** The callback executor: posts to Android's main thread. */
    public Executor a() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    /** No default call adapters: calls dispatch to the callback executor themselves. */
    public List<Object> defaultCallAdapterFactories(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    /** No platform converters. */
    public List<Object> b() {
        return Collections.emptyList();
    }

    /** How many platform converters b() gives. */
    public int c() {
        return b().size();
    }
}
