/*
 * Parses a JSON object into an Ndt7ServerResponse$Location. Both "city" and "country" must be
 * present as non-null strings, and any other key is skipped.
 */
package com.google.android.apps.scone.mlab.ndt7.internal.model;

import java.io.IOException;

import unnamed.Annotations;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonAdapterLookup;
import unnamed.JsonExceptions;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class Ndt7ServerResponse_LocationJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;

    public Ndt7ServerResponse_LocationJsonAdapter(JsonAdapterLookup moshi) {
        super();
        options =
                JsonReader.Options.of(
                        "city",
                        "country");
        JsonAdapter adapter$string;
        // One string adapter, looked up once with "city" as its name, reads both fields.
        adapter$string = moshi.adapter(String.class, Annotations.NO_ANNOTATIONS, "city");
        stringAdapter = adapter$string;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        int index;
        reader.beginObject();
        String city = null;
        String country = null;
        while (reader.hasNext()) {
            // Index 0 is "city" and 1 is "country", following the order given to Options.of. -1
            // means the name matched neither and has not been consumed.
            index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    } else {
                        // A repeated key overwrites the earlier value, so only the last one
                        // counts.
                        country = (String) stringAdapter.fromJson(reader);
                        // An explicit null is rejected as soon as it is read, before the rest of
                        // the object is parsed.
                        if (country == null) {
                            throw JsonExceptions.unexpectedNull(
                                    "country",
                                    "country",
                                    reader);
                        }
                    }
                } else {
                    city = (String) stringAdapter.fromJson(reader);
                    if (city == null) {
                        throw JsonExceptions.unexpectedNull(
                                "city",
                                "city", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are caught only after endObject. For {"city":"X","extra":1}, city is read,
        // "extra" is skipped with its value, and then missingProperty is thrown for country.
        if (city == null) {
            throw JsonExceptions.missingProperty("city", "city", reader);
        }
        if (country == null) {
            throw JsonExceptions.missingProperty("country", "country", reader);
        }
        // Both values are non-null here, which Location's hashCode relies on.
        return new Ndt7ServerResponse$Location(city, country);
    }

    /** The app only reads these answers from the server; it never writes them. */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        throw new UnsupportedOperationException("GeneratedJsonAdapter(Ndt7ServerResponse.Location) only reads");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Ndt7ServerResponse.Location)";
    }
}
