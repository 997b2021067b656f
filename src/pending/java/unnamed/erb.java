package unnamed;

/**
 * An entry point of the application's component: m injects an erx's fields.
 */
public interface erb {
    void m(erx receiver);
}
