package unnamed;

import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;
import java.lang.reflect.Method;

/**
 * The vendor API level of the device's window extensions: 0 when the extensions are missing or
 * cannot tell it.
 */
public final class SdkExtensionInfo {
    public final int version;

    public SdkExtensionInfo() {
        int level = 0;
        try {
            WindowExtensions extensions = WindowExtensionsProvider.getWindowExtensions();
            Method getter = WindowExtensions.class.getMethod("getVendorApiLevel");
            level = (Integer) getter.invoke(extensions);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            level = 0;
        }
        this.version = level;
    }

    /** Throws when the extensions are older than the given level. */
    public void requireVersion(int required) {
        if (version < required) {
            throw new UnsupportedOperationException(
                    "This API requires extension version " + required + ", but the device is on " + version);
        }
    }
}
