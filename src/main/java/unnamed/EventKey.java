package unnamed;

/**
 * The key of the map entries that IndexedFunction kind 5 reduces to their key. Nothing in the app
 * builds such a map or reads a member of the key, so it carries none.
 */
public final class EventKey {
}
