package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One end (start or end) of a layout run: the run it belongs to, its margin from what it is
 * attached to, and the dependencies placed after it.
 */
public class LayoutNode implements LayoutDependency {
    public final LayoutRun run;
    public int margin;
    public final List<LayoutDependency> dependencies = new ArrayList<>();

    public LayoutNode(LayoutRun run) {
        this.run = run;
    }
}
