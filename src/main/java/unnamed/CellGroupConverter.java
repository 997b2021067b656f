/*
 * Fills in the two fallback hooks of CellGroupConverterBase. apply_UNRECOGNIZED and applyDefault
 * each log through RelayMetricsAtomConverter.LOGGER and return CELL_GROUP_UNKNOWN, so an
 * unexpected cell group still yields a value instead of an exception.
 */
package unnamed;

final class CellGroupConverter extends CellGroupConverterBase {
    @Override // unnamed.CellGroupConverterBase
    public final CellGroupType apply_UNRECOGNIZED() {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$CellGroupConverter", "apply_UNRECOGNIZED", 1291, "RelayMetricsAtomConverter.java")).s("Invalid cell group");
        return CellGroupType.CELL_GROUP_UNKNOWN;
    }

    /**
     * Unlike the unrecognized path, this one puts the rejected CellGroup into the log text via %s.
     */
    @Override // unnamed.CellGroupConverterBase
    public final CellGroupType applyDefault(CellGroup cellGroup) {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$CellGroupConverter", "applyDefault", 1299, "RelayMetricsAtomConverter.java")).v("Invalid cell group: %s", cellGroup);
        return CellGroupType.CELL_GROUP_UNKNOWN;
    }

    public CellGroupConverter() {
        super();
    }
}
