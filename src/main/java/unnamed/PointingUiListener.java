package unnamed;

/**
 * PointingUiActivity's mark on its controller: made once the activity has started the controller's
 * pointing session, and cleared when the session is reset.
 */
public final class PointingUiListener {
    public final PointingUiController controller;

    public PointingUiListener(PointingUiController controller) {
        this.controller = controller;
    }
}
