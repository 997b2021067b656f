/*
 * Holds a single ClientStats of two INT32 types, each with Integer 0.
 */
package unnamed;

final class Int32PairFieldsC {
  static final ClientStats FIELD_INFO =
      new ClientStats(
          WireFieldType.INT32,
          Integer.valueOf(0),
          WireFieldType.INT32,
          Integer.valueOf(0));
}
