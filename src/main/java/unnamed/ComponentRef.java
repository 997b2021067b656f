package unnamed;

/**
 * What the first value of a coded ValueBundle names. Nothing makes one or reads a member of it,
 * so it has none.
 */
public final class ComponentRef {
}
