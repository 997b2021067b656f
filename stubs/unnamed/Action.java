/*
 * Stand-in for the action type that SwitchConsumer's kind 15 and default kind run. Nothing builds
 * SwitchConsumer with those kinds and the first commit shows no implementation, so only run, the
 * one member they call, is here.
 */
package unnamed;

public interface Action {
    void run();
}
