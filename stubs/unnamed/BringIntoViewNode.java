/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as WorkerContinuation (case 1, bring-into-view) looks for it: the bring-into-view parent node, whose view is asked to show a rectangle.
 */
package unnamed;

import android.view.View;

public class BringIntoViewNode extends Node {
    public View requester;
}
