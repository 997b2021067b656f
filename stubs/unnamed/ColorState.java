/*
 * Stand-in for a copied Compose colour holder: the value a computed colour local defaults to
 * (TypedSwitchFunction 4); it keeps the packed colour it is given.
 */
package unnamed;

public final class ColorState {
    public final long color;

    public ColorState(long color) {
        this.color = color;
    }
}
