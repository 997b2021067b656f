package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Moshi's JsonAdapter, as the generated adapters of the ndt7 models extend
 * it: {@code a} reads one value from the reader. It is a served JsonAdapter, so Moshi hands it out
 * and nests it like any other.
 */
public abstract class ReadOnlyJsonAdapter extends JsonAdapter<Object> {

    /** Reads one value. */
    public abstract Object a(UncheckedJsonReader reader) throws EOFException;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            return a(new UncheckedJsonReader(reader));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /** The app only reads these values from the server; it never writes them. */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        throw new UnsupportedOperationException(this + " only reads");
    }

    /** The served adapter under this name: reads hand on to it. */
    static ReadOnlyJsonAdapter of(JsonAdapter<?> served) {
        if (served instanceof ReadOnlyJsonAdapter) {
            return (ReadOnlyJsonAdapter) served;
        }
        return new ReadOnlyJsonAdapter() {
            @Override
            public Object a(UncheckedJsonReader reader) throws EOFException {
                return UncheckedJsonReader.read(() -> served.fromJson(reader.a));
            }

            @Override
            public String toString() {
                return served.toString();
            }
        };
    }
}
