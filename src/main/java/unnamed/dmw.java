package unnamed;

/**
 * An entry point of the application's component: b gives its dng binding.
 */
public interface dmw {
    dng b();
}
