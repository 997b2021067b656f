package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Resolves an android: URI of the app's own storage to its file. */
public final class ContentUriResolver {
    private ContentUriResolver() {}

    public static File resolve(Uri uri, Context context) throws UnsupportedUriException {
        return new LocalFileBackend(context, null).toFile(uri);
    }
}
