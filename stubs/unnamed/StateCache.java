/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as
 * WorkerContinuation (case 1, bring-into-view) is made over: the bring-into-view responder node (a
 * Modifier.Node that is a DelegatableNode).
 */
package unnamed;

public class StateCache extends Node implements Modifiable {
}
