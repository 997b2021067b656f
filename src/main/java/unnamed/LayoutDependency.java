package unnamed;

/** Something a layout node's position depends on or feeds: another node, or a run. */
public interface LayoutDependency {
}
