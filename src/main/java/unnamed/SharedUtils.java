package unnamed;

import android.net.Uri;

import java.io.File;

/** Helpers shared by the download and flag code. */
public final class SharedUtils {
    private SharedUtils() {}

    /** The file a file: URI names. */
    public static File toFile(Uri uri) throws UnsupportedUriException {
        if (!"file".equals(uri.getScheme())) {
            throw new UnsupportedUriException("Scheme must be 'file': " + uri);
        }
        String path = uri.getPath();
        if (path == null || path.isEmpty()) {
            throw new UnsupportedUriException("No path in " + uri);
        }
        return new File(path);
    }

    /**
     * The kind of value an override's value case holds: 1 long, 2 boolean, 3 double, 4 string and
     * 5 bytes; a case with no value set gives 6, and an unknown case 0.
     */
    public static int flagKind(int valueCase) {
        switch (valueCase) {
            case 0:
                return 6;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return valueCase;
            default:
                return 0;
        }
    }
}
