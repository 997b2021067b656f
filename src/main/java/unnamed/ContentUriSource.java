package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A content URI with the resolver that opens it, as FunctionAdapter's default kind builds it.
 * Nothing builds that kind or reads either value, so it holds them only.
 */
public final class ContentUriSource {
    public final ContentResolver resolver;
    public final Uri uri;

    public ContentUriSource(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
