// Stand-in for the HTTP client's service builder, for the app's view models.
package retrofit2;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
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
    private final boolean validateEagerly;

    public Retrofit(OkHttpClient client, HttpUrl baseUrl, List<?> converterFactories,
            List<?> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        // Requests go through java.net, so the client is not kept.
        this.baseUrl = baseUrl;
        Gson found = null;
        for (Object factory : converterFactories) {
            if (factory instanceof GsonConverterFactory) {
                found = ((GsonConverterFactory) factory).gson;
                break;
            }
        }
        this.gson = found;
        this.callbackExecutor = callbackExecutor;
        this.validateEagerly = validateEagerly;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (validateEagerly) {
            for (Method method : service.getDeclaredMethods()) {
                if (!method.isDefault() && !Modifier.isStatic(method.getModifiers())) {
                    responseType(method);
                    httpMethod(method);
                }
            }
        }
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return call(method, args);
        };
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                handler);
    }

    private g.b_2<Object> call(Method method, Object[] args) {
        Type responseType = responseType(method);
        String[] httpMethod = httpMethod(method);
        HttpUrl url = HttpUrl.d(baseUrl.g().resolve(httpMethod[1]).toString());
        if (url == null) {
            throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl
                    + ", Relative: " + httpMethod[1]);
        }
        Object body = null;
        Type bodyType = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof g.c0.a_2) {
                    body = args[i];
                    bodyType = method.getGenericParameterTypes()[i];
                }
            }
        }
        return new g.b_2<>(new Request(url), httpMethod[0], body, bodyType, responseType, gson,
                callbackExecutor);
    }

    /** The T of the method's g.b_2<T> return type. */
    private Type responseType(Method method) {
        Type returnType = method.getGenericReturnType();
        if (!(returnType instanceof ParameterizedType)
                || ((ParameterizedType) returnType).getRawType() != g.b_2.class) {
            throw new IllegalArgumentException("Unable to create call adapter for " + returnType
                    + "\n    for method " + method.getDeclaringClass().getSimpleName() + "."
                    + method.getName());
        }
        if (gson == null) {
            throw new IllegalArgumentException("Unable to create converter for " + returnType
                    + "\n    for method " + method.getDeclaringClass().getSimpleName() + "."
                    + method.getName());
        }
        return ((ParameterizedType) returnType).getActualTypeArguments()[0];
    }

    /** The HTTP method and relative path from the method's annotation. */
    private static String[] httpMethod(Method method) {
        g.c0.e_2 get = method.getAnnotation(g.c0.e_2.class);
        if (get != null) {
            return new String[] {"GET", get.value()};
        }
        g.c0.l post = method.getAnnotation(g.c0.l.class);
        if (post != null) {
            return new String[] {"POST", post.value()};
        }
        throw new IllegalArgumentException("HTTP method annotation is required (e.g., @GET, @POST, "
                + "etc.).\n    for method " + method.getDeclaringClass().getSimpleName() + "."
                + method.getName());
    }
}
