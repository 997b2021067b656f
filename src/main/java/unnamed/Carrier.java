/*
 * Enum of the supported carriers, each pairing a label with a numeric id.
 */
package unnamed;

public enum Carrier {
  SPECTRUM("SPECTRUM", 2),
  XFINITY("XFINITY", 3);

  public final String label;
  public final int id;

  Carrier(String name, int id) {
    label = name;
    this.id = id;
  }
}
