package unnamed;

/**
 * An entry point of the application's component: e gives its igc binding.
 */
public interface dnt {
    igc e();
}
