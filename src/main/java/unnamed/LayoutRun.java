package unnamed;

/** The horizontal or vertical run of one widget: its start and end nodes and its wrapped size. */
public abstract class LayoutRun implements LayoutDependency {
    public final LayoutNode start = new LayoutNode(this);
    public final LayoutNode end = new LayoutNode(this);

    /** The size the widget takes when it wraps its content. */
    public abstract long wrapDimension();
}
