// Stand-in for the minified HTTP client (h.z): sends an ApiService method as a GET through OkHttp.
package h;

import app.annotation.MethodTag;
import app.annotation.Query;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class z {
    /** Reads a response body into a value. */
    public interface Converter {
        Object a(ResponseBody body) throws IOException;
    }

    /** Gives a converter for the body type, or null when it cannot read it. */
    public interface ConverterFactory {
        Converter a(Type type);
    }

    /** a(Type): the body type for a method's return type, or null when not its; a(call): the return value. */
    public interface CallAdapterFactory {
        Type a(Type returnType);

        Object a(Callable<Object> call) throws Exception;
    }

    public final OkHttpClient a;
    public final HttpUrl b;
    public final List<?> c;
    public final List<?> d;
    public final Executor e;
    public final boolean f;
    private final Map<Method, ServiceMethod> methods = new ConcurrentHashMap<>();

    public z(OkHttpClient client, HttpUrl baseUrl, List converters, List callAdapters, Executor callbackExecutor,
            boolean validateEagerly) {
        this.a = client;
        this.b = baseUrl;
        this.c = converters;
        this.d = callAdapters;
        this.e = callbackExecutor;
        this.f = validateEagerly;
    }

    /** Loads (and so validates) a service method once. */
    public ServiceMethod a(Method method) {
        ServiceMethod loaded = methods.get(method);
        if (loaded == null) {
            loaded = new ServiceMethod(method);
            methods.put(method, loaded);
        }
        return loaded;
    }

    public final class ServiceMethod {
        final String path;
        final String[] names;
        final CallAdapterFactory adapter;
        final Converter converter;

        ServiceMethod(Method method) {
            MethodTag tag = method.getAnnotation(MethodTag.class);
            if (tag == null) {
                throw new IllegalArgumentException("no @MethodTag path on " + method);
            }
            path = tag.value();
            Annotation[][] annotations = method.getParameterAnnotations();
            names = new String[annotations.length];
            for (int i = 0; i < annotations.length; i++) {
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof Query) {
                        names[i] = ((Query) annotation).value();
                    }
                }
                if (names[i] == null) {
                    throw new IllegalArgumentException("parameter " + i + " has no @Query on " + method);
                }
            }
            Type bodyType = null;
            CallAdapterFactory found = null;
            for (Object factory : d) {
                bodyType = ((CallAdapterFactory) factory).a(method.getGenericReturnType());
                if (bodyType != null) {
                    found = (CallAdapterFactory) factory;
                    break;
                }
            }
            Converter reader = null;
            for (int i = 0; i < c.size() && reader == null && found != null; i++) {
                reader = ((ConverterFactory) c.get(i)).a(bodyType);
            }
            if (reader == null) {
                throw new IllegalArgumentException("no call adapter or converter for " + method);
            }
            adapter = found;
            converter = reader;
        }

        /** Builds the request from the arguments; the adapter decides when it runs. */
        public Object a(Object[] args) throws Exception {
            HttpUrl.Builder url = b.newBuilder(path);
            if (url == null) {
                throw new IllegalArgumentException("bad path " + path + " for " + b);
            }
            for (int i = 0; args != null && i < args.length; i++) {
                if (args[i] != null) {
                    url.addQueryParameter(names[i], String.valueOf(args[i]));
                }
            }
            Request request = new Request.Builder().url(url.build()).get().build();
            return adapter.a(() -> execute(request));
        }

        Object execute(Request request) throws IOException {
            try (Response response = a.newCall(request).execute()) {
                ResponseBody body = response.body();
                // On a non-2xx reply, Retrofit's Call.execute returns an error Response holding
                // the body rather than throwing as this stub does.
                if (!response.isSuccessful()) {
                    ResponseBody error = body == null ? null : ResponseBody.create(body.contentType(), body.bytes());
                    throw new c.c.a.a.a.c_2(response, error);
                }
                // The converter runs even on 204 and 205 replies, which Retrofit turns into a null
                // body without converting.
                return converter.a(body);
            }
        }
    }
}
