package unnamed;

/**
 * kotlin.time.Duration's companion under its short name. The compiled code reads a before it makes
 * a duration, only to have the class loaded; durations themselves pass as milliseconds (nmo.z).
 */
public final class noe {

  public static final int a = 0;

  private noe() {}
}
