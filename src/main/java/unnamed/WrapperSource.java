package unnamed;

/**
 * What the graph wraps in a ServiceBridge for its binding ir (eah kind 18), the product of binding
 * iq (eli kind 8, over the app context and fV). No reader shows more of it; the bridge holds it as
 * its target.
 */
public interface WrapperSource {
}
