package unnamed;

/**
 * An entry point of the application's component: d gives its PointingUiController, which the
 * dialog activities read as getEndButtonController.
 */
public interface PointingUiControllerEntryPoint extends EndButtonControllerProvider {
    PointingUiController d();

    @Override
    default PointingUiController getEndButtonController() {
        return d();
    }
}
