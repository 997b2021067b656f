package unnamed;

/**
 * The awareness feature's instance that ServiceFactory kind 0 gives, so that a graph binding can
 * mark the feature as built in; nothing calls into it.
 */
public final class AwarenessDispatcher {
    public AwarenessDispatcher() {
    }
}
