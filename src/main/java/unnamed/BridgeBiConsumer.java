/*
 * Forwards both arguments of accept unchanged to one Defaults.dispatch method, chosen by the index
 * fixed at construction, so one class stands for 21 distinct two-argument actions. Indices 0 to 19
 * each name one target, and every other index, negative or above 19, reaches dispatch1000. The
 * targets do not follow index order: index 0 calls dispatch3200 while index 7 calls dispatch200.
 * SwitchBiConsumer and SwitchBiConsumerTwo reach several of the same targets under other indices,
 * so changing a Defaults method changes all of those instances.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class BridgeBiConsumer implements BiConsumer {
    // Selects which of the merged lambda bodies this instance runs.
    private final int caseIndex;

    /**
     * The index is stored once and never changes, so an instance always performs the same action.
     * Nothing checks its range, and an out-of-range value selects the default branch.
     */
    public BridgeBiConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object o, Object o1) {
        // Nothing is cast here. o and o1 pass through with their original types, so any type check
        // or null handling belongs to the chosen Defaults method. Example: new
        // BridgeBiConsumer(7).accept(a, b) runs Defaults.dispatch200(a, b).
        switch (caseIndex) {
            case 0: {
                Defaults.dispatch3200(o, o1);
                break;
            }
            case 1: {
                Defaults.dispatch3100(o, o1);
                break;
            }
            case 2: {
                Defaults.dispatch3300(o, o1);
                break;
            }
            case 3: {
                // Indices 3 to 6 share their targets dispatch2600, 2700, 2800 and 3000 with
                // SwitchBiConsumerTwo indices 15, 16, 17 and 19.
                Defaults.dispatch2600(o, o1);
                break;
            }
            case 4: {
                Defaults.dispatch2700(o, o1);
                break;
            }
            case 5: {
                Defaults.dispatch2800(o, o1);
                break;
            }
            case 6: {
                Defaults.dispatch3000(o, o1);
                break;
            }
            case 7: {
                Defaults.dispatch200(o, o1);
                break;
            }
            case 8: {
                // Indices 8 to 14 call dispatch1700, 1800, 2000, 2100, 2200, 2300 and 2400.
                // SwitchBiConsumerTwo reaches the same targets with indices 5, 6 and 9 to 13.
                Defaults.dispatch1700(o, o1);
                break;
            }
            case 9: {
                Defaults.dispatch1800(o, o1);
                break;
            }
            case 10: {
                Defaults.dispatch2000(o, o1);
                break;
            }
            case 11: {
                Defaults.dispatch2100(o, o1);
                break;
            }
            case 12: {
                Defaults.dispatch2200(o, o1);
                break;
            }
            case 13: {
                Defaults.dispatch2300(o, o1);
                break;
            }
            case 14: {
                Defaults.dispatch2400(o, o1);
                break;
            }
            case 15: {
                // Indices 15 to 17 call dispatch400, 500 and 600, which SwitchBiConsumer reaches
                // with indices 11 to 13.
                Defaults.dispatch400(o, o1);
                break;
            }
            case 16: {
                Defaults.dispatch500(o, o1);
                break;
            }
            case 17: {
                Defaults.dispatch600(o, o1);
                break;
            }
            case 18: {
                // dispatch4900 is also SwitchBiConsumer index 1, and dispatch1100 below is also
                // SwitchBiConsumer index 19.
                Defaults.dispatch4900(o, o1);
                break;
            }
            case 19: {
                Defaults.dispatch1100(o, o1);
                break;
            }
            default: {
                // The default target dispatch1000 is also SwitchBiConsumer index 18. Here it
                // catches every index outside 0 to 19.
                Defaults.dispatch1000(o, o1);
                break;
            }
        }
    }

    public final BiConsumer andThen(BiConsumer consumer) {
        // Every branch makes the same BiConsumer$_CC.$default$andThen call with this and consumer,
        // so the result never depends on caseIndex.
        switch (caseIndex) {
            case 0: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 1: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 2: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 3: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 4: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 5: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 6: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 7: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 8: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 9: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 10: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 11: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 12: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 13: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 14: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 15: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 16: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 17: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 18: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            case 19: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
            default: {
                return BiConsumer$_CC.$default$andThen(this, consumer);
            }
        }
    }
}
