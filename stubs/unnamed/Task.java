/*
 * Stand-in name: the other AppCompat copy's name for the animator listener adapter
 * (ViewPropertyAnimatorListenerAdapter), the same thing as AnimatorListenerBase.
 */
package unnamed;

public class Task extends AnimatorListenerBase {
}
