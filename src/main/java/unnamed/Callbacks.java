package unnamed;

/** The callbacks the older graph's signal broker and service registry are built with. */
public interface Callbacks {
}
