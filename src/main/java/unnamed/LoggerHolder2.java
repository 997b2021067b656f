package unnamed;

/**
 * Where LoggerInitializer installs the extension registry, once per process. Nothing in the tree
 * reads it back.
 */
public final class LoggerHolder2 {
    public static ExtensionRegistry registry;

    private LoggerHolder2() {
    }
}
