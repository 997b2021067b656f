/*
 * Stand-in for Play services' RegistrationMethods.Builder (the register and unregister calls of a
 * listener registration, with the listener's holder and the method key), under the name its caller
 * uses; no registry serves it. build() asks for the three parts, as the library's builder does.
 */
package unnamed;

public final class RegistrationBuilder {
    public Object registerCall;
    public Object unregisterCall;
    public RegisteredListenerHolder listenerHandle;
    public int methodKey;

    public RegistrationMethods build() {
        if (registerCall == null) {
            throw new IllegalArgumentException("Must set register function");
        }
        if (unregisterCall == null) {
            throw new IllegalArgumentException("Must set unregister function");
        }
        if (listenerHandle == null) {
            throw new IllegalArgumentException("Must set holder");
        }
        return new RegistrationMethods(registerCall, unregisterCall, listenerHandle, methodKey);
    }
}
