package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Builds the android: URI of a file the app keeps in its own files directory,
 * android://<package>/files/<module>/shared/<relative path>; LocalFileBackend finds the file again
 * from it. d sets the module (checked against StorageUriPatterns.a), e the path below it, and a builds the URI.
 */
public final class StorageUriBuilder {

    private final Context context;
    private String module = "common";
    private String relativePath = "";

    public StorageUriBuilder(Context context) {
        this.context = context;
    }

    public final StorageUriBuilder d(String module) {
        if (!StorageUriPatterns.a.matcher(module).matches()) {
            throw new IllegalArgumentException("Invalid module name: " + module);
        }
        this.module = module;
        return this;
    }

    public final StorageUriBuilder e(String relativePath) {
        this.relativePath = relativePath;
        return this;
    }

    public final Uri a() {
        Uri.Builder builder = new Uri.Builder()
                .scheme("android")
                .authority(context.getPackageName())
                .appendPath("files")
                .appendPath(module)
                .appendPath("shared");
        if (!relativePath.isEmpty()) {
            builder.appendEncodedPath(relativePath);
        }
        return builder.build();
    }
}
