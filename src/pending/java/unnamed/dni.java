package unnamed;

/**
 * An entry point of the application's component: d gives its PointingUiController.
 */
public interface dni {
    PointingUiController d();
}
