package com.brimevex.carrental.api.retrofit;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Unwraps the server's reply envelope {"code": 200, "message": "...", "data": ...}, so each
 * service method gets the bare data. Code 200 with data gives the data; code 200 without data,
 * and any other code, fail the call with ApiException(code, message). A reply that is not an
 * object with a code (the bare OAuth2 token reply, a bare list) is the data itself. Only the
 * outermost value is looked at: values inside the data are read as they are.
 */
public class ApiTypeAdapterFactory implements TypeAdapterFactory {
    // The envelope's field names and success code. The stand-in server in stubs/server writes its
    // replies with these same names.
    private static final String FIELD_CODE = "code";
    private static final String FIELD_MESSAGE = "message";
    private static final String FIELD_DATA = "data";
    private static final int CODE_SUCCESS = 200;

    /**
     * Taken as NetApiModule passes it; reading a reply needs nothing from it.
     */
    public ApiTypeAdapterFactory(Prefser prefser) {
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // "$" is the path of the document's root, before any of it is read.
                if (!"$".equals(in.getPath())) {
                    return delegate.read(in);
                }
                JsonElement reply = elementAdapter.read(in);
                if (!reply.isJsonObject() || !reply.getAsJsonObject().has(FIELD_CODE)) {
                    return delegate.fromJsonTree(reply);
                }
                JsonObject envelope = reply.getAsJsonObject();
                int code = envelope.get(FIELD_CODE).getAsInt();
                JsonElement message = envelope.get(FIELD_MESSAGE);
                String msg = message == null || message.isJsonNull() ? null : message.getAsString();
                JsonElement data = envelope.get(FIELD_DATA);
                if (code != CODE_SUCCESS || data == null || data.isJsonNull()) {
                    throw new ApiException(code, msg);
                }
                return delegate.fromJsonTree(data);
            }
        };
    }
}
