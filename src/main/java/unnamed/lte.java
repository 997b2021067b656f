package unnamed;

import com.squareup.moshi.JsonReader;

/** The shrunk name of JsonReader.Options.of, as the generated adapters of the ndt7 models call it. */
public final class lte {
    private lte() {}

    public static ikx r(String... names) {
        return new ikx(JsonReader.Options.of(names));
    }
}
