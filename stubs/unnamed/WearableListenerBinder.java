/*
 * Stand-in for the binder of Play services' WearableListenerService; no
 * registry serves it. a(method) gives the service that the named event goes to, or null when there
 * is none.
 */
package unnamed;

public final class WearableListenerBinder {
    private final WearableEventListener service;

    public WearableListenerBinder(WearableEventListener service) {
        this.service = service;
    }

    public WearableEventListener a(String method) {
        return service;
    }
}
