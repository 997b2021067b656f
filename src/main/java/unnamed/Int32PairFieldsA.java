/*
 * Shares one ClientStats of two INT32 types, each paired with Integer 0.
 */
package unnamed;

final class Int32PairFieldsA {
  static final ClientStats FIELD_INFO =
      new ClientStats(
          WireFieldType.INT32,
          Integer.valueOf(0),
          WireFieldType.INT32,
          Integer.valueOf(0));
}
