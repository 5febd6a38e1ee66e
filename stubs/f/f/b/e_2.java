// Stand-in for Kotlin's Intrinsics (minified f.f.b.e_2): hands on to kotlin.jvm.internal.Intrinsics.
package f.f.b;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {

    /** Fails when an expression that must not be null is null. */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws for a null parameter of the given name. */
    public static void a(String parameter) {
        Intrinsics.checkNotNullParameter(null, parameter);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void b(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
