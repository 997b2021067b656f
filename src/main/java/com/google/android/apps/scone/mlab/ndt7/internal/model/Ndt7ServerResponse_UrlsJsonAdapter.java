/*
 * Parses a JSON object into an Ndt7ServerResponse$Urls. All four URL keys are optional, null
 * values are accepted, and unknown keys are skipped.
 */
package com.google.android.apps.scone.mlab.ndt7.internal.model;

import java.io.IOException;

import unnamed.Annotations;
import com.squareup.moshi.JsonAdapter;
import unnamed.JsonAdapterLookup;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class Ndt7ServerResponse_UrlsJsonAdapter extends JsonAdapter {
  private final JsonReader.Options options;
  private final JsonAdapter stringAdapter;

  public Ndt7ServerResponse_UrlsJsonAdapter(JsonAdapterLookup moshi) {
    super();
    // The option order fixes the switch cases below: 0 and 1 are the ws download and upload URLs,
    // and 2 and 3 are their wss counterparts.
    this.options = JsonReader.Options.of("ws:///ndt/v7/download", "ws:///ndt/v7/upload", "wss:///ndt/v7/download", "wss:///ndt/v7/upload");
    stringAdapter = moshi.adapter(String.class, Annotations.NO_ANNOTATIONS, "ndt7DownloadWs");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String ndt7DownloadWs = null;
    String ndt7UploadWs = null;
    String ndt7DownloadWss = null;
    String ndt7UploadWss = null;

    while (reader.hasNext()) {
      // No value is checked for null, so a missing key and an explicit null both leave the field
      // null. A repeated key keeps its last value.
      switch (reader.selectName(options)) {
        case 0:
          ndt7DownloadWs = (String) stringAdapter.fromJson(reader);
          break;
        case 1:
          ndt7UploadWs = (String) stringAdapter.fromJson(reader);
          break;
        case 2:
          ndt7DownloadWss = (String) stringAdapter.fromJson(reader);
          break;
        case 3:
          ndt7UploadWss = (String) stringAdapter.fromJson(reader);
          break;
        case -1:
          // Both name and value are skipped, since selectName leaves an unmatched name unconsumed.
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();
    // An empty object {} yields an instance with all four fields null.
    return new Ndt7ServerResponse$Urls(ndt7DownloadWs, ndt7UploadWs, ndt7DownloadWss, ndt7UploadWss);
  }

  /** The app only reads these answers from the server; it never writes them. */
  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    throw new UnsupportedOperationException("GeneratedJsonAdapter(Ndt7ServerResponse.Urls) only reads");
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(Ndt7ServerResponse.Urls)";
  }
}
