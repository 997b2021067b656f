/*
 * Stand-in for Play services' awareness options (AwarenessOptions), under the name its callers
 * use; no registry serves it. create() gives the default options a FenceClient is made with.
 */
package unnamed;

public final class FenceClientFactory {
    private FenceClientFactory() {
    }

    public static FenceClientFactory create() {
        return new FenceClientFactory();
    }
}
