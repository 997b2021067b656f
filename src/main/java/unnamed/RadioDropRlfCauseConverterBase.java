package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps each RlfCause to the RlfCauseProto of the same position by ordinal. Subclasses supply apply_UNRECOGNIZED, the
 * result for UNRECOGNIZED, and applyDefault for any constant past the table.
 */
abstract class RadioDropRlfCauseConverterBase implements Function<RlfCause, RlfCauseProto> {

    public RadioDropRlfCauseConverterBase() {}

    public abstract RlfCauseProto apply_UNRECOGNIZED();

    /** Reached for constants past the table. Unless overridden it throws NullPointerException. */
    public RlfCauseProto applyDefault(RlfCause value) {
        throw null;
    }

    @Override
    public final <V> Function<RlfCause, V> andThen(Function<? super RlfCauseProto, ? extends V> function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /** A null value throws NullPointerException at ordinal(). */
    @Override
    public final RlfCauseProto apply(RlfCause value) {
        // cases follow the declaration order of RlfCause
        switch (value.ordinal()) {
            case 0:
                return RlfCauseProto.RLF_CAUSE_UNSPECIFIED;
            case 1:
                return RlfCauseProto.RLF_CAUSE_T310_EXPIRED;
            case 2:
                return RlfCauseProto.RLF_CAUSE_T312_EXPIRED;
            case 3:
                return RlfCauseProto.RLF_CAUSE_RACH_FAILURE;
            case 4:
                return RlfCauseProto.RLF_CAUSE_RLC_MAX_RETRANSMIT;
            case 5:
                return apply_UNRECOGNIZED();
            default:
                return applyDefault(value);
        }
    }

    @Override
    public final <V> Function<V, RlfCauseProto> compose(Function<? super V, ? extends RlfCause> function) {
        return Function$_CC.$default$compose(this, function);
    }
}
