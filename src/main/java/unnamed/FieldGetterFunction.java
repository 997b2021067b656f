/*
 * Turns an integer kind into a getter that reads one int counter from a ModemMetrics2 or
 * TelephonyNtnMetrics object and returns it boxed as an Integer, so instances can be passed
 * wherever a java.util.function.Function is expected. The kind is fixed in the constructor and
 * picks the field on each apply call, while andThen and compose ignore it and defer to the default
 * helpers in Function$_CC.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FieldGetterFunction implements Function {
    // Selects which of the merged getter bodies runs.
    private final int kind;

    /**
     * No range check is made: kinds 0 to 19 each have a case, and any other value, negative ones
     * included, falls to the default case and reads counter45.
     */
    public FieldGetterFunction(int kind) {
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
        // Each case casts obj to the type its field lives in, so a mismatched pair throws
        // ClassCastException, for example kind 3 given a ModemMetrics2; a null obj passes the cast
        // and then throws NullPointerException on the field read.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((ModemMetrics2) obj).counter26);
            case 1:
                return Integer.valueOf(((ModemMetrics2) obj).counter23);
            case 2:
                return Integer.valueOf(((ModemMetrics2) obj).counter27);
            case 3:
                // Reads the field that ProtoSetterConsumer kind 1 writes.
                return Integer.valueOf(((TelephonyNtnMetrics) obj).unsuccessfulMessages);
            case 4:
                return Integer.valueOf(((ModemMetrics2) obj).counter36);
            case 5:
                return Integer.valueOf(((ModemMetrics2) obj).counter35);
            case 6:
                return Integer.valueOf(((ModemMetrics2) obj).counter50);
            case 7:
                return Integer.valueOf(((ModemMetrics2) obj).counter37);
            case 8:
                return Integer.valueOf(((ModemMetrics2) obj).counter38);
            case 9:
                return Integer.valueOf(((ModemMetrics2) obj).counter43);
            case 10:
                return Integer.valueOf(((ModemMetrics2) obj).counter40);
            case 11:
                return Integer.valueOf(((ModemMetrics2) obj).counter46);
            case 12:
                return Integer.valueOf(((ModemMetrics2) obj).counter48);
            case 13:
                return Integer.valueOf(((ModemMetrics2) obj).counter65);
            case 14:
                return Integer.valueOf(((ModemMetrics2) obj).counter49);
            case 15:
                // Reads the field that ProtoSetterConsumer kind 13 writes.
                return Integer.valueOf(((TelephonyNtnMetrics) obj).timedOutWaitingConnection);
            case 16:
                return Integer.valueOf(((ModemMetrics2) obj).counter39);
            case 17:
                return Integer.valueOf(((ModemMetrics2) obj).counter44);
            case 18:
                return Integer.valueOf(((ModemMetrics2) obj).counter42);
            case 19:
                return Integer.valueOf(((ModemMetrics2) obj).counter41);
            default:
                return Integer.valueOf(((ModemMetrics2) obj).counter45);
        }
    }

    public Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
