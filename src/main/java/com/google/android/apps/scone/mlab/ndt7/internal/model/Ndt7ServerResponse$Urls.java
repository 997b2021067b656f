/*
 * Holds the four ndt7 test URLs as an immutable value; in JSON they are keyed by their full
 * scheme-and-path strings, and any of them may be null.
 */
package com.google.android.apps.scone.mlab.ndt7.internal.model;

import unnamed.ArrayEquality;
import unnamed.JsonModel;
import unnamed.JsonName;

/** Data model representing URLs for an ndt7 server. */
@JsonModel(generateAdapter = true)
public final class Ndt7ServerResponse$Urls {

  /** Download URL with {@code ws://} scheme. */
  public final String ndt7DownloadWs;

  /** Upload URL with {@code ws://} scheme. */
  public final String ndt7UploadWs;

  /** Download URL with {@code wss://} scheme. */
  public final String ndt7DownloadWss;

  /** Upload URL with {@code wss://} scheme. */
  public final String ndt7UploadWss;

  public Ndt7ServerResponse$Urls(
          @JsonName(name = "ws:///ndt/v7/download") String ndt7DownloadWs,
          @JsonName(name = "ws:///ndt/v7/upload") String ndt7UploadWs,
          @JsonName(name = "wss:///ndt/v7/download") String ndt7DownloadWss,
          @JsonName(name = "wss:///ndt/v7/upload") String ndt7UploadWss) {
    this.ndt7DownloadWs = ndt7DownloadWs;
    this.ndt7UploadWs = ndt7UploadWs;
    this.ndt7DownloadWss = ndt7DownloadWss;
    this.ndt7UploadWss = ndt7UploadWss;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Ndt7ServerResponse$Urls)) {
      return false;
    }
    Ndt7ServerResponse$Urls urls = (Ndt7ServerResponse$Urls) object;
    // Fields are compared in declaration order, and the first one that differs ends the check with
    // false.
    if (!ArrayEquality.areEqual(this.ndt7DownloadWs, urls.ndt7DownloadWs)) {
      return false;
    }
    if (!ArrayEquality.areEqual(this.ndt7UploadWs, urls.ndt7UploadWs)) {
      return false;
    }
    if (!ArrayEquality.areEqual(this.ndt7DownloadWss, urls.ndt7DownloadWss)) {
      return false;
    }
    if (!ArrayEquality.areEqual(this.ndt7UploadWss, urls.ndt7UploadWss)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each null field contributes 0. An instance with only ndt7UploadWss set therefore hashes to
    // that string's hash alone, and an all-null instance hashes to 0.
    return 31
            * (31 * (31 * (ndt7DownloadWs == null ? 0 : ndt7DownloadWs.hashCode())
                    + (ndt7UploadWs == null ? 0 : ndt7UploadWs.hashCode()))
                + (ndt7DownloadWss == null ? 0 : ndt7DownloadWss.hashCode()))
        + (ndt7UploadWss == null ? 0 : ndt7UploadWss.hashCode());
  }

  @Override
  public java.lang.String toString() {
    // Null fields are printed as the text "null".
    return "Urls(ndt7DownloadWs="
        + ndt7DownloadWs
        + ", ndt7UploadWs="
        + ndt7UploadWs
        + ", ndt7DownloadWss="
        + ndt7DownloadWss
        + ", ndt7UploadWss="
        + ndt7UploadWss
        + ")";
  }
}
