package unnamed;

/** The binding of the server locator the older speed test runner takes (ComponentFactory kind 9). */
public interface WrappedStateProvider extends Provider2 {
}
