// Stand-in for the HTTP client's proxy handler (h.y): routes each service method call to the client.
package h;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class y implements InvocationHandler {
    public final z a;
    public final Class<?> b;

    public y(z client, Class<?> service) {
        this.a = client;
        this.b = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return b.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
            }
        }
        // Retrofit runs default interface methods through its platform where supported, while this
        // stub throws for them.
        if (u.a.a(method)) {
            throw new UnsupportedOperationException("default methods are not served: " + method);
        }
        return a.a(method).a(args);
    }
}
