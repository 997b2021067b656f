/*
 * Modem image kinds with fixed integer values 0, 1, 2 and 4.
 */
package unnamed;

public enum ModemImageType {
  UNKNOWN(0),
  NTN_IMAGE(1),
  TN_DEFAULT(2),
  BOOTING(4);

  public final int value;

  ModemImageType(int value) {
    this.value = value;
  }
}
