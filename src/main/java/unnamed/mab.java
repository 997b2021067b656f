package unnamed;

import com.squareup.moshi.internal.Util;

/** The shrunk names of Moshi's required-value failures, as the generated adapters throw them. */
public final class mab {
    private mab() {}

    /** A required value is missing from the object. */
    public static lyt b(String propertyName, String jsonName, UncheckedJsonReader reader) {
        return new lyt(Util.missingProperty(propertyName, jsonName, reader.a));
    }

    /** A required value is null. */
    public static lyt c(String propertyName, String jsonName, UncheckedJsonReader reader) {
        return new lyt(Util.unexpectedNull(propertyName, jsonName, reader.a));
    }
}
