package unnamed;

/**
 * Receives an integer error code when a request cannot be served.
 */
interface ErrorCallback2 {
    void onError(int errorCode);
}
