/*
 * Stand-in for Play services' listener key (ListenerHolder.ListenerKey); no
 * registry serves it. A listener and the type it is registered under.
 */
package unnamed;

public final class RegisteredListenerKey {
    /** The listener. */
    public final Object a;
    /** The listener's type. */
    public final String b;

    public RegisteredListenerKey(Object listener, String listenerType) {
        this.a = listener;
        this.b = listenerType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisteredListenerKey)) {
            return false;
        }
        RegisteredListenerKey other = (RegisteredListenerKey) obj;
        return a == other.a && b.equals(other.b);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a) * 31 + b.hashCode();
    }
}
