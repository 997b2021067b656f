package unnamed;

import android.net.Uri;

/**
 * One file to download: where it is written (uri), where it is fetched from (sourceUrl) and how
 * many bytes it has (byteSize). The shared-file download steps carry it to the downloader; when
 * present, its source url and byte size take the place of the file's own.
 */
public final class DownloadRequest {
    public final Uri uri;
    public final String sourceUrl;
    public final long byteSize;

    public DownloadRequest(Uri uri, String sourceUrl, long byteSize) {
        this.uri = uri;
        this.sourceUrl = sourceUrl;
        this.byteSize = byteSize;
    }
}
