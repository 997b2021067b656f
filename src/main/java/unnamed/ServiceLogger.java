package unnamed;

/** The logger the older graph's service registry takes (ComponentFactory kind 19). */
public interface ServiceLogger {
}
