package unnamed;

/** The settings the older graph resolves before it builds its store sync task (ComponentFactory3 kind 8). */
public interface StoreSyncSettings {
}
