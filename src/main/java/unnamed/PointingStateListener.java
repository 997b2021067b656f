package unnamed;

public interface PointingStateListener extends PointingCallback {
    /** The keep-alive pointing listener's log, which its stream observer writes to. */
    kko LOGGER = kko.m("com/google/android/apps/scone/satellite/keepalive/listener/impl/PointingStateListener");

    /** Moves the listener to a keep-alive state (KeepAliveListener.setState for the implementation). */
    void setState(KeepAliveState state);
}
