package unnamed;

/** Loading this interface also loads {@link DiagnosticConstants}. */
public interface Initializable {

  /**
   * Evaluated when the interface initializes, which makes DiagnosticConstants load first.
   */
  boolean INITIALIZED = initialize();

  static boolean initialize() {
    int unused = DiagnosticConstants.NONE;
    return true;
  }
}
