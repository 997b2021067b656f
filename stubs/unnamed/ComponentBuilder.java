/*
 * Stand-in for the builder of a library component of the maker that no registry serves
 * (IoTasksComponent): the graph (cry kind 5) sets its factory, a supplier of the IoTasks binding,
 * and builds the component from it.
 */
package unnamed;

public final class ComponentBuilder {
    public Object factory;
}
