package unnamed;

import java.util.regex.Pattern;

/** The names the parts of a storage URI (StorageUriBuilder) may take. */
public final class StorageUriPatterns {

    /** A module: lower-case letters, digits and underscores, starting with a letter. */
    public static final Pattern a = Pattern.compile("[a-z]([a-z0-9_])*");

    private StorageUriPatterns() {}
}
