// Stand-in for the HTTP client's minified platform class (h.u): callback executor and default factories.
package h;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class u {
    public static final u a = new u();

    /** Callback executor: runs on the Android main thread (the looper is looked up when used). */
    public Executor a() {
        return command -> new Handler(Looper.getMainLooper()).post(command);
    }

    /**
     * Default call adapters, tried after the added ones: any other return type is the body type
     * itself and the call runs at once on the calling thread, so it needs no callback executor.
     */
    public List<z.CallAdapterFactory> a(Executor callbackExecutor) {
        return Collections.singletonList(new z.CallAdapterFactory() {
            @Override
            public Type a(Type returnType) {
                return returnType;
            }

            @Override
            public Object a(Callable<Object> call) throws Exception {
                return call.call();
            }
        });
    }

    /** Number of default converter factories. */
    public int c() {
        return b().size();
    }

    /** Default converter factories after the added ones: none on this platform. */
    public List<z.ConverterFactory> b() {
        return Collections.emptyList();
    }

    public boolean a(Method method) {
        return method.isDefault();
    }
}
