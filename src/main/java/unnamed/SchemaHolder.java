package unnamed;

/** Holds the schema of SconeConfigMessage's field 'fields'. */
final class SchemaHolder {
  static final FieldSchema SCHEMA = new FieldSchema(FieldType.STRING, "", FieldType.MESSAGE, ProtoBytes.DEFAULT_INSTANCE);
}
