/*
 * Builds the ApiService network client from scratch on each get(). It reads the base URL from
 * shared preferences and requires it to end in a slash. It then configures an OkHttpClient with a
 * disk cache, silent logging and 60-second timeouts, and assembles converter and call-adapter
 * factory lists around a Gson converter. The result is a dynamic proxy implementing ApiService.
 * Nothing is reused between calls, and each call also overwrites the static ApiConstants.apiKey.
 */
package app.di;

import app.network.api.ApiConstants;
import app.network.api.ApiService;

import dagger.internal.Factory;

import com.google.gson.Gson;

import h.b0;
import h.u;
import h.y;
import h.z;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceProvider implements Factory {
    public final AppModule module;

    @Override
    public Object get() {
        File cacheDir = this.module.application.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "application.cacheDir");
        // This static value is overwritten on every get(), before the service is returned.
        ApiConstants.apiKey = "YOUR_API_KEY";
        u platform = u.a;
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        // The "base_url" setting in "coco-pref" overrides the default base URL.
        String baseUrl = this.module.application.getSharedPreferences("coco-pref", 0).getString("base_url", "https://us01.proxy.teleduino.org/");
        b0.a(baseUrl, "baseUrl == null");
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        b0.a(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments();
        // Only a URL ending in a slash has an empty last path segment: a path of /api/ gives
        // segments [api, ""] and passes, while /api gives [api] and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        // 10 MB response cache
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(new Cache(cacheDir, 10485760L));
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE the interceptor stays in the chain but logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder withLogging = builder.addInterceptor(loggingInterceptor);
        long timeout = 60;
        // Read and write timeouts are both 60 seconds; the connect timeout is left at OkHttp's
        // default.
        OkHttpClient okHttpClient = withLogging.readTimeout(timeout, TimeUnit.SECONDS).writeTimeout(timeout, TimeUnit.SECONDS).build();
        b0.a(okHttpClient, "client == null");
        b0.a(okHttpClient, "factory == null");
        Gson gson = new Gson();
        h.c0.a.a_2 gsonConverterFactory = new h.c0.a.a_2(gson);
        b0.a(gsonConverterFactory, "factory == null");
        converterFactories.add(gsonConverterFactory);
        c.c.a.a.a.g_2 callAdapterFactory = new c.c.a.a.a.g_2(null);
        b0.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        Executor executor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
        allCallAdapterFactories.addAll(platform.a(executor));
        // Capacity is platform.c() plus the custom converters plus one slot for h.a_2; with only
        // the Gson factory that is platform.c() + 2.
        int converterCount = converterFactories.size() + 1;
        int capacity = platform.c() + converterCount;
        ArrayList allConverterFactories = new ArrayList(capacity);
        // The order is fixed: h.a_2 first, then the Gson factory, then whatever platform.b()
        // returns.
        allConverterFactories.add(new h.a_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b());
        List converters = Collections.unmodifiableList(allConverterFactories);
        List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);
        z retrofit = new z(okHttpClient, httpUrl, converters, callAdapters, executor, false);
        // These checks run only after the client is built, so a non-interface ApiService, or one
        // that extends other interfaces, throws IllegalArgumentException on every get().
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // Eagerly load the service methods when the flag is set
        if (retrofit.f) {
            u currentPlatform = u.a;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                // Methods for which currentPlatform.a returns true are skipped; every other
                // declared method is passed to retrofit.a before the proxy is created.
                if (!currentPlatform.a(method)) {
                    retrofit.a(method);
                }
            }
        }
        // Calls on the returned ApiService are dispatched through the proxy to the y handler,
        // which is built from the retrofit object and the interface.
        Object newProxyInstance = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new y(retrofit, ApiService.class));
        Intrinsics.checkNotNullExpressionValue(newProxyInstance, "Retrofit.Builder()\n     \u2026tworkService::class.java)");
        ApiService apiService = (ApiService) newProxyInstance;
        Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
        return apiService;
    }

    public ApiServiceProvider(AppModule module) {
        this.module = module;
    }
}
