/*
 * Stand-in for a part of the Compose runtime/UI copy the app bundles: a layout node's layout
 * information (LayoutInfo). DispatchLambda (kind 1, the selection handle check) is handed one and
 * SemanticsUtils makes an empty one when a node has none; no member of it is read.
 */
package unnamed;

public class LayoutInfo {
}
