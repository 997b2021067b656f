package unnamed;

/**
 * One counter field of a report, with the record builder it is written into and the RAT of the
 * cell the builder belongs to, as the carrier component stats consumer reads them back.
 */
public final class AutoValue_CarrierComponentStatsConsumer_RatCounterUpdater {
    public final MintField item;
    public final RecordBuilder builder;
    public final RatType2 rat;

    public AutoValue_CarrierComponentStatsConsumer_RatCounterUpdater(MintField item, RecordBuilder builder, RatType2 rat) {
        if (item == null) {
            throw new NullPointerException("Null item");
        }
        if (builder == null) {
            throw new NullPointerException("Null builder");
        }
        if (rat == null) {
            throw new NullPointerException("Null rat");
        }
        this.item = item;
        this.builder = builder;
        this.rat = rat;
    }
}
