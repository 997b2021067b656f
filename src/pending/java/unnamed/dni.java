package unnamed;

/**
 * An entry point of the application's component: d gives its esz binding.
 */
public interface dni {
    esz d();
}
