package unnamed;

/** A part of a service that is started and stopped with it. */
public interface ServiceLifecycle {
    void onStart();

    void onStop();
}
