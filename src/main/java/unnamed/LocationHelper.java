package unnamed;

/**
 * The location helper that the older modem config service base (ConfigServiceBase) injects into the
 * service. Nothing in the tree calls a member of it or shows what it does, so it has none; the
 * graph's binding for it throws.
 */
public final class LocationHelper {
}
