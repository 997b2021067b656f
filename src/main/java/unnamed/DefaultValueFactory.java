package unnamed;

/**
 * The value a DataStore corruption handler (DispatchingFunction 13) replaces a corrupt file with,
 * as kinds 8, 9 and 11 rebuild their store's default message. No store in the app uses kind 13,
 * so which message it makes is not known and create throws.
 */
public final class DefaultValueFactory {

    private DefaultValueFactory() {}

    public static Object create() {
        throw new UnsupportedOperationException("the default value of corruption handler 13 is not shown by the app");
    }
}
