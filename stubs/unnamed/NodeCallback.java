/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles (shrunk names no registry
 * serves under these classes), as DispatchLambda (kind 2) sees it among forgotten slots: a node
 * that must be released (ComposeNodeLifecycleCallback); no member of it is read.
 */
package unnamed;

public interface NodeCallback {
}
