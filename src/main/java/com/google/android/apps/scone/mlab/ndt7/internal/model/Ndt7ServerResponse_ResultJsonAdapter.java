/*
 * Parses a JSON object into an Ndt7ServerResponse$Result. "machine", "location" and "urls" are
 * required and may not be null, "hostname" is optional and may be null, and other keys are
 * skipped. The nested location and urls objects are decoded by the adapters looked up for those
 * types.
 */
package com.google.android.apps.scone.mlab.ndt7.internal.model;

import java.io.IOException;

import unnamed.Annotations;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonAdapterLookup;
import unnamed.JsonExceptions;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class Ndt7ServerResponse_ResultJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter machineAdapter;
    private final JsonAdapter hostnameAdapter;
    private final JsonAdapter locationAdapter;
    private final JsonAdapter urlsAdapter;

    public Ndt7ServerResponse_ResultJsonAdapter(JsonAdapterLookup moshi) {
        super();
        options =
                JsonReader.Options.of("machine", "hostname", "location", "urls");
        JsonAdapter adapter$string;
        JsonAdapter adapter$nullableString;
        JsonAdapter adapter$location;
        JsonAdapter adapter$urls;
        // machine and hostname get String adapters looked up separately under their own names. The
        // different handling of null comes from the checks in fromJson, not from these lookups.
        adapter$string = moshi.adapter(String.class, Annotations.NO_ANNOTATIONS, "machine");
        machineAdapter = adapter$string;
        adapter$nullableString = moshi.adapter(String.class, Annotations.NO_ANNOTATIONS, "hostname");
        hostnameAdapter = adapter$nullableString;
        adapter$location =
                moshi.adapter(Ndt7ServerResponse$Location.class, Annotations.NO_ANNOTATIONS, "location");
        locationAdapter = adapter$location;
        adapter$urls = moshi.adapter(Ndt7ServerResponse$Urls.class, Annotations.NO_ANNOTATIONS, "urls");
        urlsAdapter = adapter$urls;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        int index;
            reader.beginObject();
            String machine = null;
            String hostname = null;
            Ndt7ServerResponse$Location location = null;
            Ndt7ServerResponse$Urls urls = null;
            while (reader.hasNext()) {
                // Indexes follow Options.of: 0 is machine, 1 hostname, 2 location, 3 urls, and -1
                // is any other name.
                index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    continue;
                                } else {
                                    // A null urls value throws at once; an absent one is caught
                                    // after the loop.
                                    urls = (Ndt7ServerResponse$Urls) urlsAdapter.fromJson(reader);
                                    if (urls == null) {
                                        throw JsonExceptions.unexpectedNull(
                                                "urls",
                                                "urls", reader);
                                    }
                                }
                            } else {
                                location = (Ndt7ServerResponse$Location) locationAdapter.fromJson(reader);
                                if (location == null) {
                                    throw JsonExceptions.unexpectedNull(
                                            "location",
                                            "location", reader);
                                }
                            }
                        } else {
                            // Unlike the other three keys, a null hostname is accepted and simply
                            // leaves the field null.
                            hostname = (String) hostnameAdapter.fromJson(reader);
                        }
                    } else {
                        // A repeated key overwrites the earlier value, so only the last one
                        // counts.
                        machine = (String) machineAdapter.fromJson(reader);
                        if (machine == null) {
                            throw JsonExceptions.unexpectedNull(
                                    "machine",
                                    "machine", reader);
                        }
                    }
                } else {
                    // An unmatched name is still pending after selectName, so both skipName and
                    // skipValue are needed to move past the whole entry, including any nested
                    // object or array.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // These checks run in field order, so an object missing both machine and urls reports
            // only machine.
            if (machine == null) {
                throw JsonExceptions.missingProperty("machine", "machine", reader);
            }
            if (location == null) {
                throw JsonExceptions.missingProperty("location", "location", reader);
            }
            if (urls == null) {
                throw JsonExceptions.missingProperty("urls", "urls", reader);
            }
            // For example, {"machine":"m","location":{...},"urls":{...}} builds a result with a
            // null hostname, which Result's hashCode maps to 0.
            return new Ndt7ServerResponse$Result(machine, hostname, location, urls);
    }

    /** The app only reads these answers from the server; it never writes them. */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        throw new UnsupportedOperationException("GeneratedJsonAdapter(Ndt7ServerResponse.Result) only reads");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Ndt7ServerResponse.Result)";
    }
}
