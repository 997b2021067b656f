/*
 * Each mask is a distinct single bit, so sources combine by OR into one int.
 */
package unnamed;

public enum IdSourceFlag {
  ZWIEBACK(2),
  ANDROID_ID(4),
  GAIA(8),
  ACCOUNT_NAME(16);

  public final int mask;

  private IdSourceFlag(int mask) {
    this.mask = mask;
  }
}
