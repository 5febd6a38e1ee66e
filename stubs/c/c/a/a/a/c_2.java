// Stand-in for the Rx adapter's HTTP error (c.c.a.a.a.c_2): a response whose status is not 2xx.
package c.c.a.a.a;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class c_2 extends RuntimeException {
    /** Status code. */
    public final int b;
    /** The failed response; its field c is the (buffered) error body. */
    public final transient ErrorResponse c_4;

    public c_2(Response raw, ResponseBody errorBody) {
        super("HTTP " + raw.code() + " " + raw.message());
        this.b = raw.code();
        this.c_4 = new ErrorResponse(raw, errorBody);
    }

    public static final class ErrorResponse {
        public final Response a;
        public final ResponseBody c;

        ErrorResponse(Response raw, ResponseBody errorBody) {
            this.a = raw;
            this.c = errorBody;
        }
    }
}
