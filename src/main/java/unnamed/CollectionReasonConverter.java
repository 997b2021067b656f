/*
 * Provides only the fallback of CollectionReasonConverterBase: a NetworkStateReason that reaches
 * applyDefault is logged with its value and becomes RadioReason.REASON_UNKNOWN instead of failing
 * the conversion.
 */
package unnamed;

final class CollectionReasonConverter extends CollectionReasonConverterBase {
    @Override // unnamed.CollectionReasonConverterBase
    public final RadioReason applyDefault(NetworkStateReason networkStateReason) {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$CollectionReasonConverter", "applyDefault", 1336, "RelayMetricsAtomConverter.java")).v("Unsupported collection reason: %s", networkStateReason);
        return RadioReason.REASON_UNKNOWN;
    }

    public CollectionReasonConverter() {
        super();
    }
}
