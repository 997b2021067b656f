package unnamed;

import com.squareup.moshi.JsonReader;

/** Moshi's JsonReader.Options: the names a generated adapter selects. */
public final class JsonNameOptions {
    public final JsonReader.Options a;

    JsonNameOptions(JsonReader.Options options) {
        this.a = options;
    }
}
