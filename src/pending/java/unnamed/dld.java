package unnamed;

/**
 * An entry point of the application's component: Q and R give a new builder of the components
 * below it, bound to it.
 */
public interface dld {
    fgy Q();

    fgy R();
}
