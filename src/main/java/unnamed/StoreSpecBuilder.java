package unnamed;

import android.net.Uri;

/** Builds a store spec (StoreSpec): e sets the file's URI, d the default message, a builds. */
public final class StoreSpecBuilder {

    private Uri uri;
    private lol defaultValue;

    public final StoreSpecBuilder e(Uri uri) {
        this.uri = uri;
        return this;
    }

    public final StoreSpecBuilder d(lol defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /** Both the URI and the default message must be set. */
    public final StoreSpec a() {
        if (uri == null || defaultValue == null) {
            throw new IllegalStateException("A store needs a uri and a default value");
        }
        return new StoreSpec(uri, defaultValue, StoreVariant.a.name);
    }
}
