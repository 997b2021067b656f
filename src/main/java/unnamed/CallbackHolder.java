/*
 * Holds a PrerequisiteTracker reference, null until a caller assigns it.
 */
package unnamed;

public final class CallbackHolder {

  public static final PixelLogger logger = PixelLogger.getInstance();
  public PrerequisiteTracker listener = null;

  public CallbackHolder() {}

}
