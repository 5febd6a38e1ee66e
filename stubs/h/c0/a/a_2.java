// Stand-in for the HTTP client's Gson converter factory (h.c0.a.a_2): reads any body type with Gson.
package h.c0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import h.b0;
import h.z;

import java.lang.reflect.Type;

public final class a_2 implements z.ConverterFactory {
    public final Gson a;

    public a_2(Gson gson) {
        this.a = b0.a(gson, "gson == null");
    }

    @Override
    public z.Converter a(Type type) {
        TypeAdapter<?> adapter = a.getAdapter(TypeToken.get(type));
        return body -> adapter.read(a.newJsonReader(body.charStream()));
    }
}
