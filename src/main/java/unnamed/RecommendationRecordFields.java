/*
 * Schema that pairs INT32 with 0 and MESSAGE with the RecommendationRecord default instance.
 */
package unnamed;

final class RecommendationRecordFields {
    static final FieldSchema schema = new FieldSchema(FieldType.INT32, 0, FieldType.MESSAGE, RecommendationRecord.DEFAULT_INSTANCE);
}
