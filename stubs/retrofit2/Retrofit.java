// Stand-in for the HTTP client's service builder, for the app's view models.
package retrofit2;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Executor;

/** Builds a service interface whose methods return calls described by their annotations. */
public final class Retrofit {

    private final HttpUrl baseUrl;
    private final Gson gson;
    private final Executor callbackExecutor;

    /** The client and the call adapters are not used: calls go through java.net. */
    public Retrofit(OkHttpClient client, HttpUrl baseUrl, List<?> converterFactories,
            List<?> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        // validateEagerly is ignored as well, so unlike Retrofit no service method is checked
        // before it is called.
        this.baseUrl = baseUrl;
        Gson found = null;
        // The last Gson factory in the list wins, unlike Retrofit, which uses the first factory
        // that accepts a type.
        for (Object factory : converterFactories) {
            if (factory instanceof GsonConverterFactory) {
                found = ((GsonConverterFactory) factory).gson;
            }
        }
        this.gson = found;
        this.callbackExecutor = callbackExecutor;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        InvocationHandler handler = (proxy, method, args) ->
                method.getDeclaringClass() == Object.class ? method.invoke(this, args) : call(method, args);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, handler);
    }

    private Call<Object> call(Method method, Object[] args) {
        // The reply is read as the T of the method's Call<T> return type.
        Type responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        GET get = method.getAnnotation(GET.class);
        POST post = method.getAnnotation(POST.class);
        if (get == null && post == null) {
            throw new IllegalArgumentException(method + " names no HTTP method");
        }
        String path = get != null ? get.value() : post.value();
        HttpUrl url = HttpUrl.d(baseUrl.uri().resolve(path).toString());
        Object body = null;
        Type bodyType = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        // Only @Body is read; unlike Retrofit, unannotated parameters and other annotations are
        // ignored rather than rejected.
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Body) {
                    body = args[i];
                    bodyType = method.getGenericParameterTypes()[i];
                }
            }
        }
        return new Call<>(new Request(url), get != null ? "GET" : "POST", body, bodyType, responseType, gson,
                callbackExecutor);
    }
}
