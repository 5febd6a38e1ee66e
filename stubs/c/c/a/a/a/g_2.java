// Stand-in for the Rx call adapter factory (c.c.a.a.a.g_2): a method returning Single<T> gets a
// deferred Single that runs the request on subscribe.
package c.c.a.a.a;

import h.z;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.concurrent.Callable;

public final class g_2 implements z.CallAdapterFactory {
    /** Default scheduler to subscribe on, or null to leave it to the caller. */
    public final Scheduler a;

    public g_2(Scheduler scheduler) {
        this.a = scheduler;
    }

    @Override
    public Type a(Type returnType) {
        if (returnType == Single.class) {
            throw new IllegalArgumentException("Single return type must name its body type, as Single<Foo>");
        }
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != Single.class) {
            return null;
        }
        Type body = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return body instanceof WildcardType ? ((WildcardType) body).getUpperBounds()[0] : body;
    }

    @Override
    public Object a(Callable<Object> call) {
        Single<Object> single = Single.create(emitter -> {
            Object body;
            try {
                body = call.call();
            } catch (Throwable e) {
                // Dropped once disposed (the interrupted call fails then), so a cleared screen never crashes.
                emitter.tryOnError(e);
                return;
            }
            emitter.onSuccess(body);
        });
        return a == null ? single : single.subscribeOn(a);
    }
}
