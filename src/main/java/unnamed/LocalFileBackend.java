package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

/**
 * The storage backend of android: URIs (see StorageUriBuilder): android://<package>/files/... names a file
 * under the app's files directory, android://<package>/cache/... one under its cache directory.
 * A URI of another package is not the app's to open.
 */
public final class LocalFileBackend {

    private final Context context;
    private final File filesDir;

    /** filesDir stands in for the app's files directory; null keeps the app's own. */
    public LocalFileBackend(Context context, File filesDir) {
        this.context = context;
        this.filesDir = filesDir;
    }

    public final String scheme() {
        return "android";
    }

    public final File toFile(Uri uri) throws UnsupportedUriException {
        if (!scheme().equals(uri.getScheme())) {
            throw new UnsupportedUriException("Scheme must be 'android': " + uri);
        }
        if (!context.getPackageName().equals(uri.getAuthority())) {
            throw new UnsupportedUriException("Only this app's own files can be opened: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            throw new UnsupportedUriException("No location in " + uri);
        }
        File root;
        switch (segments.get(0)) {
            case "files":
                root = filesDir != null ? filesDir : context.getFilesDir();
                break;
            case "cache":
                root = context.getCacheDir();
                break;
            default:
                throw new UnsupportedUriException("Unknown location " + segments.get(0) + " in " + uri);
        }
        File file = root;
        for (String segment : segments.subList(1, segments.size())) {
            if (segment.equals("..") || segment.equals(".") || segment.contains("/")) {
                throw new UnsupportedUriException("Relative segment in " + uri);
            }
            file = new File(file, segment);
        }
        return file;
    }
}
