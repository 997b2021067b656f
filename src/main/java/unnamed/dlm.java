package unnamed;

/**
 * An entry point of the application's component: T gives its cig binding.
 */
public interface dlm {
    cig T();
}
