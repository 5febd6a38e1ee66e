// Stand-in for Kotlin's Reflection (minified f.f.b.i_2): the Kotlin class of a Java class.
package f.f.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class i_2 {
    public static <T> KClass<T> a(Class<T> type) {
        @SuppressWarnings("unchecked")
        KClass<T> kClass = (KClass<T>) Reflection.getOrCreateKotlinClass(type);
        return kClass;
    }
}
