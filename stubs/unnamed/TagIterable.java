/*
 * Stand-in for AndroidX Core's view-group sequences (androidx.core.view.ViewGroupKt) as the bundled
 * edge-to-edge copy (StatusBarStyler) walks them: kind 1 is the group's children, in order. No
 * other kind is used. The children come from the served ViewGroupKt.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

public final class TagIterable implements Iterable<View> {
    private final ViewGroup group;
    private final int kind;

    public TagIterable(ViewGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Iterator<View> iterator() {
        if (kind != 1) {
            throw new UnsupportedOperationException("TagIterable kind " + kind);
        }
        return ViewGroupKt.iterator(group);
    }
}
