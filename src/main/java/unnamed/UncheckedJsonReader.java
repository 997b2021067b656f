package unnamed;

import com.squareup.moshi.JsonReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Moshi's JsonReader, as the generated adapters of the ndt7 models read through it: each member
 * hands on to the served reader {@code a}. The adapters declare only the end of input, so any other
 * read failure travels as an UncheckedIOException, which {@link ReadOnlyJsonAdapter} turns back
 * into its IOException.
 */
public final class UncheckedJsonReader {
    public final JsonReader a;

    public UncheckedJsonReader(JsonReader reader) {
        this.a = reader;
    }

    interface Read<T> {
        T read() throws IOException;
    }

    static <T> T read(Read<T> read) throws EOFException {
        try {
            return read.read();
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** beginObject. */
    public final void g() throws EOFException {
        read(() -> {
            a.beginObject();
            return null;
        });
    }

    /** endObject. */
    public final void i() throws EOFException {
        read(() -> {
            a.endObject();
            return null;
        });
    }

    /** skipName. */
    public final void k() throws EOFException {
        read(() -> {
            a.skipName();
            return null;
        });
    }

    /** skipValue. */
    public final void l() throws EOFException {
        read(() -> {
            a.skipValue();
            return null;
        });
    }

    /** hasNext. */
    public final boolean m() throws EOFException {
        return read(a::hasNext);
    }

    /** selectName: the index of the next name among the options, or -1. */
    public final int p(JsonNameOptions options) throws EOFException {
        return read(() -> a.selectName(options.a));
    }
}
