package unnamed;

/** A binding the older graph's blocking pool resolves before it is made (ComponentFactory3 kind 6). */
public interface ThreadSetupProvider extends Provider2 {
}
