// Stand-in for the HTTP client's built-in converter factory (h.a_2): raw ResponseBody and Void bodies.
package h;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public final class a_2 implements z.ConverterFactory {
    @Override
    public z.Converter a(Type type) {
        if (type == ResponseBody.class) {
            // Buffered, since the response is closed after conversion.
            return body -> ResponseBody.create(body.contentType(), body.bytes());
        }
        if (type == Void.class) {
            return body -> null;
        }
        return null;
    }
}
