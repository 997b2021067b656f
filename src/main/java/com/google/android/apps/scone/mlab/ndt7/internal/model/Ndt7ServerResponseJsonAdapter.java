/*
 * Parses a JSON object into an Ndt7ServerResponse by reading its single required "results" key as
 * an ImmutableList of Ndt7ServerResponse$Result. Unknown keys are skipped, and writing is not
 * supported.
 */
package com.google.android.apps.scone.mlab.ndt7.internal.model;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Arrays;

import unnamed.Annotations;
import com.google.common.collect.ImmutableList;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonAdapterLookup;
import unnamed.JsonExceptions;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import unnamed.JsonTypes;

public final class Ndt7ServerResponseJsonAdapter extends JsonAdapter {
    private final JsonReader.Options options;
    private final JsonAdapter resultsAdapter;

    public Ndt7ServerResponseJsonAdapter(JsonAdapterLookup moshi) {
        super();
        options =
                JsonReader.Options.of("results");
        JsonAdapter adapter$results;
        Type[] typeArgs =
                { Ndt7ServerResponse$Result.class };
        int marker = JsonTypes.marker;
        // Builds the type ImmutableList<Ndt7ServerResponse$Result>, so the lookup is asked for a
        // list of results rather than a raw list.
        Type type =
                JsonTypes.newParameterizedType(
                        (Type) null,
                        ImmutableList.class,
                        Arrays.copyOf(typeArgs, 1));
        adapter$results = moshi.adapter(type, Annotations.NO_ANNOTATIONS, "results");
        resultsAdapter = adapter$results;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        int index;
        reader.beginObject();
        ImmutableList results = null;
        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 without consuming an unmatched
            // name. That is why the -1 branch must skip both the name and its value.
            index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    // If "results" appears twice, the later value overwrites the earlier one.
                    results = (ImmutableList) resultsAdapter.fromJson(reader);
                    if (results == null) {
                        throw JsonExceptions.unexpectedNull(
                                "results",
                                "results", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Separates a missing key from an explicit null: {} reaches this check and throws
        // missingProperty, while {"results":null} has already thrown unexpectedNull above.
        if (results == null) {
            throw JsonExceptions.missingProperty(
                    "results",
                    "results", reader);
        }
        return new Ndt7ServerResponse(results);
    }

    /** The app only reads these answers from the server; it never writes them. */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        throw new UnsupportedOperationException("GeneratedJsonAdapter(Ndt7ServerResponse) only reads");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Ndt7ServerResponse)";
    }
}
