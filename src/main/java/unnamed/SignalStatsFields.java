/*
 * Same schema as RecommendationRecordFields: INT32 with 0 and MESSAGE with the
 * RecommendationRecord default; SignalStatsSummary puts it in its schema info.
 */
package unnamed;

final class SignalStatsFields {
    static final FieldSchema schema = new FieldSchema(FieldType.INT32, 0, FieldType.MESSAGE, RecommendationRecord.DEFAULT_INSTANCE);
}
