/*
 * Stand-in for Play services' RegistrationMethods (what GoogleApi.registerListener is handed: the
 * register and unregister calls, the listener's holder and the method key); no registry serves it.
 */
package unnamed;

public final class RegistrationMethods {
    public final Object registerCall;
    public final Object unregisterCall;
    public final RegisteredListenerHolder listenerHandle;
    public final int methodKey;

    public RegistrationMethods(Object registerCall, Object unregisterCall, RegisteredListenerHolder listenerHandle, int methodKey) {
        this.registerCall = registerCall;
        this.unregisterCall = unregisterCall;
        this.listenerHandle = listenerHandle;
        this.methodKey = methodKey;
    }
}
