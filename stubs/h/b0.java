// Stand-in for the HTTP client's minified helper class (h.b0): argument null check.
package h;

public final class b0 {
    private b0() {
    }

    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
