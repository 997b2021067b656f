/*
 * Stand-in for AndroidX Core's view-group sequences (androidx.core.view.ViewGroupKt) as the bundled
 * edge-to-edge copy (StatusBarStyler) walks them: kind 1 is the group's children, in order. No
 * other kind is used.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;
import java.util.NoSuchElementException;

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
        return new Iterator<View>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < group.getChildCount();
            }

            @Override
            public View next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return group.getChildAt(index++);
            }
        };
    }
}
