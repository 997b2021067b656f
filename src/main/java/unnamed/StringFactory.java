package unnamed;

/** The binding of the name the older graph's sensor config takes (ComponentFactory3 kind 13). */
public interface StringFactory {
    String getString();
}
