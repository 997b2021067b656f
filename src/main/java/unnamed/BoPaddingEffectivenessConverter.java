/*
 * Fallback conversions from PadEffectiveness to BoPadEffectiveness for a
 * BoPaddingEffectivenessConverterBase. The no-argument hook reports a fixed message, and the hook
 * taking the input reports it with that value. Both return BO_PAD_EFFECTIVENESS_UNKNOWN, so the
 * caller gets a constant rather than an exception.
 */
package unnamed;

final class BoPaddingEffectivenessConverter extends BoPaddingEffectivenessConverterBase {
    public BoPaddingEffectivenessConverter() {
    }

    @Override
    public final BoPadEffectiveness applyUnrecognized() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingEffectivenessConverter", "apply_UNRECOGNIZED", 2750, "ModemMetricsConverter.java")).s("Invalid BoPaddingEffectiveness");
        return BoPadEffectiveness.BO_PAD_EFFECTIVENESS_UNKNOWN;
    }

    /**
     * padEffectEnum appears in the message via %s.
     */
    @Override
    public final BoPadEffectiveness applyDefault(PadEffectiveness padEffectEnum) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingEffectivenessConverter", "applyDefault", 2759, "ModemMetricsConverter.java")).v("Invalid BoPaddingEffectiveness: %s", padEffectEnum);
        return BoPadEffectiveness.BO_PAD_EFFECTIVENESS_UNKNOWN;
    }
}
