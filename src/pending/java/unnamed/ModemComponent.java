package unnamed;

/**
 * Adds nothing to ModemComponentProvider; it only names the type.
 */
public interface ModemComponent extends ModemComponentProvider {
}
