/*
 * Extracts one field from a metrics object, with the field chosen by an index fixed at
 * construction. apply casts its argument to the type that index expects: ModemMetrics2 for most
 * indices, ExtraInfo for 9, and ServiceState3 for 15, 16 and 18. It then returns that field as an
 * Object. Any index outside 0 to 19 reads networkType from a ModemMetrics2. andThen and compose
 * give the standard Function composition for every index.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FieldAccessor implements Function {
    /**
     * Nothing checks the range, so a negative or too large index silently selects networkType.
     */
    private final int index;

    public FieldAccessor(int index) {
        this.index = index;
    }

    /**
     * Every index builds the same composite, passing this accessor's result on to the given
     * function.
     */
    @Override
    public final Function andThen(Function function) {
        switch (index) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument type must match the index; a ModemMetrics2 passed where index 9, 15, 16 or
        // 18 expects ExtraInfo or ServiceState3, or the reverse, throws ClassCastException, and a
        // null argument throws NullPointerException on the field read.
        switch (index) {
            case 0:
                // The result is returned as Object, so a primitive field comes back boxed and
                // callers must cast to the field's own type.
                return ((ModemMetrics2) obj).sessionDuration;
            case 1:
                return ((ModemMetrics2) obj).signalStrength;
            case 2:
                return ((ModemMetrics2) obj).txCount;
            case 3:
                return ((ModemMetrics2) obj).rxCount;
            case 4:
                return ((ModemMetrics2) obj).errorCount;
            case 5:
                return ((ModemMetrics2) obj).retryCount;
            case 6:
                return ((ModemMetrics2) obj).latencyMillis;
            case 7:
                return ((ModemMetrics2) obj).handoverCount;
            case 8:
                return ((ModemMetrics2) obj).timeoutCount;
            case 9:
                // The only ExtraInfo field, so an accessor with index 9 cannot be applied to the
                // ModemMetrics2 objects its neighbouring indices take.
                return ((ExtraInfo) obj).keepAliveSentCount;
            case 10:
                return ((ModemMetrics2) obj).packetsSent;
            case 11:
                return ((ModemMetrics2) obj).packetsReceived;
            case 12:
                return ((ModemMetrics2) obj).bytesSent;
            case 13:
                return ((ModemMetrics2) obj).bytesReceived;
            case 14:
                return ((ModemMetrics2) obj).connectionCount;
            case 15:
                // Indices 15, 16 and 18 read ServiceState3 and sit among ModemMetrics2 indices, so
                // only the index tells which argument type is needed.
                return ((ServiceState3) obj).errorCode;
            case 16:
                return ((ServiceState3) obj).sequence;
            case 17:
                return ((ModemMetrics2) obj).modemState;
            case 18:
                return ((ServiceState3) obj).slot;
            case 19:
                return ((ModemMetrics2) obj).carrierId;
            default:
                return ((ModemMetrics2) obj).networkType;
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        // The given function runs first and its output is fed to apply, so it must return the type
        // this index expects.
        switch (index) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
