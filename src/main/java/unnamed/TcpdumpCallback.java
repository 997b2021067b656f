/*
 * Single-method callback whose onCompleted takes no arguments and returns nothing.
 */
package unnamed;

public interface TcpdumpCallback {
    void onCompleted();
}
