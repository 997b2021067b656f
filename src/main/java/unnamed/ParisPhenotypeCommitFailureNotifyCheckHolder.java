/*
 * Holds one ConfigFactory, built with 17 when the class first loads.
 */
package unnamed;

public final class ParisPhenotypeCommitFailureNotifyCheckHolder {

  public static final ConfigFactory factory = new ConfigFactory(17);
}
