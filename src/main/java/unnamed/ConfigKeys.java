/*
 * Shared descriptor of INT32 with default 0 and STRING with an empty default, used by KeyList.
 */
package unnamed;

final class ConfigKeys {
  static final ClientStats defaultFieldInfo =
      new ClientStats(ProtoFieldType.INT32, 0, ProtoFieldType.STRING, "");
}
