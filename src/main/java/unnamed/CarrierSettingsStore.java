package unnamed;

/**
 * The carrier settings the graph injects into the carrier settings gateway fragment (the injection
 * bases cast it as hnf, its obfuscated name). Nothing reads it in the tree, so it has no members.
 */
public class CarrierSettingsStore {
}
