/*
 * Contract for components that can be told to halt through stop().
 */
package unnamed;

public interface Stoppable {
    void stop();
}
