// Stand-in for Kotlin's string-builder helpers (minified c.a.a.a.a_2).
package c.a.a.a;

public final class a_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }

    public static String a(String start, int value) {
        return start + value;
    }
}
