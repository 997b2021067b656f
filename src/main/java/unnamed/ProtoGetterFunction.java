/*
 * Turns a fixed kind into a getter that reads one int counter from a ModemMetrics2, PssMetrics or
 * TelephonyNtnMetrics object and returns it as an Integer. Every apply call switches on the kind
 * stored by the constructor, while andThen and compose ignore the kind and use the Function$_CC
 * defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ProtoGetterFunction implements Function {
    // Selects which of the merged getter bodies runs.
    private final int kind;

    /**
     * Kinds 0 to 19 have their own case; any other value, negative ones included, reads counter22
     * through the default case.
     */
    public ProtoGetterFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Function andThen(Function function) {
        switch (this.kind) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public Object apply(Object obj) {
        // The cast type changes from case to case; for example, kind 7 expects ModemMetrics2
        // between the PssMetrics kinds 6 and 8. A caller must pair each kind with the matching
        // object type or get ClassCastException.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((ModemMetrics2) obj).counter71);
            case 1:
                return Integer.valueOf(((ModemMetrics2) obj).counter70);
            case 2:
                return Integer.valueOf(((ModemMetrics2) obj).counter72);
            case 3:
                return Integer.valueOf(((ModemMetrics2) obj).counter73);
            case 4:
                return Integer.valueOf(((ModemMetrics2) obj).counter74);
            case 5:
                // Kinds 5, 6 and 8 read the fields that IndexedAccessorConsumer kinds 9, 10 and 11 write.
                return Integer.valueOf(((PssMetrics) obj).counter5);
            case 6:
                return Integer.valueOf(((PssMetrics) obj).counter6);
            case 7:
                return Integer.valueOf(((ModemMetrics2) obj).counter13);
            case 8:
                // Presence bits are not consulted, so a PssMetrics counter whose bit is clear is
                // still returned as stored.
                return Integer.valueOf(((PssMetrics) obj).counter7);
            case 9:
                return Integer.valueOf(((ModemMetrics2) obj).counter14);
            case 10:
                return Integer.valueOf(((ModemMetrics2) obj).counter15);
            case 11:
                return Integer.valueOf(((ModemMetrics2) obj).counter16);
            case 12:
                return Integer.valueOf(((ModemMetrics2) obj).counter17);
            case 13:
                // Reads the field that ProtoSetterConsumer kind 6 writes.
                return Integer.valueOf(((TelephonyNtnMetrics) obj).successfulMessages);
            case 14:
                return Integer.valueOf(((ModemMetrics2) obj).counter18);
            case 15:
                return Integer.valueOf(((ModemMetrics2) obj).counter20);
            case 16:
                return Integer.valueOf(((ModemMetrics2) obj).counter19);
            case 17:
                return Integer.valueOf(((ModemMetrics2) obj).counter21);
            case 18:
                return Integer.valueOf(((ModemMetrics2) obj).counter24);
            case 19:
                return Integer.valueOf(((ModemMetrics2) obj).counter25);
            default:
                return Integer.valueOf(((ModemMetrics2) obj).counter22);
        }
    }

    public Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
