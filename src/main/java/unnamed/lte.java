package unnamed;

import com.squareup.moshi.JsonReader;

/** The shrunk name of JsonReader.Options.of, as the generated adapters of the ndt7 models call it. */
public final class lte {
    private lte() {}

    public static JsonNameOptions r(String... names) {
        return new JsonNameOptions(JsonReader.Options.of(names));
    }
}
