/*
 * Reads a response body into an object through a Gson TypeAdapter and fails if anything is left
 * after the value. The two Object fields hold the Gson instance and the adapter, or two soft
 * references, or nothing, depending on the constructor; the two boolean accessors read adapterRef
 * as a Boolean.
 */
package app.json;

import a9.h_2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.j_2;
import com.talritor.lockphone.view.activity.SettingOverallActivity;

import e8.e0_2;

import java.io.Reader;
import java.lang.ref.SoftReference;

public final class GsonResponseConverter implements h_2 {
    public Object contextRef;
    public Object adapterRef;

    public GsonResponseConverter(Gson gson, TypeAdapter adapter) {
        contextRef = gson;
        adapterRef = adapter;
    }

    @Override
    public final Object a(Object o) {
        e0_2 value = (e0_2) o;
        Gson gson = (Gson) contextRef;
        Reader reader = value.charStream();
        p5.a_2 jsonReader = new p5.a_2(reader);
        // an unset mode (0) on the Gson instance falls back to mode 2
        int readerMode = gson.k;
        if (readerMode == 0) {
            readerMode = 2;
        }
        jsonReader.b = readerMode;
        try {
            Object object = ((TypeAdapter) adapterRef).b(jsonReader);
            // A peek result other than 10 means content remained after the value, so an error is
            // thrown instead of ignoring it.
            if (jsonReader.a0() == 10) {
                return object;
            } else {
                throw new j_2("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether parsing succeeds or throws.
            value.close();
        }
    }

    public GsonResponseConverter(SettingOverallActivity activity) {
        // Only a soft reference to the activity is kept, so this object does not by itself keep
        // the activity alive.
        contextRef = new SoftReference<>(activity);
        adapterRef = new SoftReference<>(null);
    }

    public GsonResponseConverter() {
    }

    /**
     * Casts adapterRef to Boolean and checks it for null.
     */
    public final boolean hasAdapter() {
        return ((Boolean) adapterRef) != null;
    }

    /**
     * Returns adapterRef as a Boolean, with null read as false.
     */
    public final boolean booleanValueOrFalse() {
        return (Boolean) adapterRef != null ? (Boolean) adapterRef : false;
    }
}
