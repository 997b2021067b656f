/*
 * Stand-in for the type of Actions.DEFAULT, the value whose class SwitchConsumer kind 15
 * initializes before running its action. The first commit shows no member of it.
 */
package unnamed;

public final class ActionDefaults {
    ActionDefaults() {
    }
}
