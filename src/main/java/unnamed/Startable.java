/*
 * Declares a start and stop pair for components that can be switched on and off.
 */
package unnamed;

public interface Startable {
    void start();
    void stop();
}
