package unnamed;

import android.net.Uri;

/**
 * What a message store (FileGroupStore2) is opened on: the file's URI, the message read while the
 * file does not exist (its class is the type the file is read as) and the name of the store variant
 * in the factory's registry (see StoreVariant). a() starts a builder.
 */
public final class StoreSpec {

    public final Uri uri;
    public final lol defaultValue;
    public final String variant;

    StoreSpec(Uri uri, lol defaultValue, String variant) {
        this.uri = uri;
        this.defaultValue = defaultValue;
        this.variant = variant;
    }

    public static StoreSpecBuilder a() {
        return new StoreSpecBuilder();
    }
}
