package unnamed;

/**
 * The value StaticHolder holds; ServiceSupplier kind 7 (no caller builds it) reads it before
 * handing on its source. Nothing reads its members.
 */
public final class HolderValue {
}
