package unnamed;

/**
 * The lifecycle steps of the fragment that holds a controller, handed on to the controller (the
 * settings gateway's content controller implements them).
 */
public interface FragmentLifecycle {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
