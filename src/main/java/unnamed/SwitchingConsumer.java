/*
 * Consumer whose accept behavior is chosen by the kind given at construction, with target cast to
 * the type that kind expects. Kinds 0 and 1 unbox an Integer and set the dot tint or ring stroke
 * color of a PointingAreaView. Kinds 2 to 5 add a StatsNode or MintField to a kgm created on first
 * use, held on a MintRequestBuilder or ModemTraceBuilder. Any other kind records the value in a
 * FirstMatchAccumulator.
 */
package unnamed;

import com.google.android.apps.scone.satellite.pointingui.ui.pointingareaview.PointingAreaView;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SwitchingConsumer implements Consumer {

    public SwitchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        Object value = obj;
        // A target or value of the wrong type for the kind throws ClassCastException. Kinds 0 and
        // 1 also throw NullPointerException when unboxing a null value.
        switch (this.kind) {
            case 0: {
                int intValue = ((Integer) value).intValue();
                ((PointingAreaView) target).setDotTint(intValue);
                return;
            }
            case 1: {
                int intValue = ((Integer) value).intValue();
                ((PointingAreaView) target).setRingStrokeColor(intValue);
                return;
            }
            case 2: {
                StatsNode statsNode = (StatsNode) value;
                MintRequestBuilder mintRequestBuilder = (MintRequestBuilder) target;
                // Created on first use and reused afterwards, so all nodes accepted for one target
                // go into the same kgm, passed to e together with their alias.
                if (mintRequestBuilder.groupsBuilder == null) {
                    mintRequestBuilder.groupsBuilder = new kgm();
                }
                ((kgm) mintRequestBuilder.groupsBuilder).e(statsNode.alias, statsNode);
                return;
            }
            case 3: {
                final MintField mintField = (MintField) value;
                final MintRequestBuilder mintRequestBuilder = (MintRequestBuilder) target;
                // Fields are passed to e with their argumentIndex; kind 4 does the same on a
                // ModemTraceBuilder.
                if (mintRequestBuilder.fieldsBuilder == null) {
                    mintRequestBuilder.fieldsBuilder = new kgm();
                }
                ((kgm) mintRequestBuilder.fieldsBuilder).e(mintField.argumentIndex, mintField);
                return;
            }
            case 4: {
                final MintField mintField = (MintField) value;
                final ModemTraceBuilder modemTraceBuilder = (ModemTraceBuilder) target;
                if (modemTraceBuilder.fieldsBuilder == null) {
                    modemTraceBuilder.fieldsBuilder = new kgm();
                }
                modemTraceBuilder.fieldsBuilder.e(mintField.argumentIndex, mintField);
                return;
            }
            case 5: {
                final StatsNode statsNode = (StatsNode) value;
                final ModemTraceBuilder modemTraceBuilder2 = (ModemTraceBuilder) target;
                if (modemTraceBuilder2.groupsBuilder == null) {
                    modemTraceBuilder2.groupsBuilder = new kgm();
                }
                modemTraceBuilder2.groupsBuilder.e(statsNode.alias, statsNode);
                return;
            }
            default: {
                final FirstMatchAccumulator firstMatchAccumulator = (FirstMatchAccumulator) this.target;
                // Every call overwrites value, so after several calls it holds the last element
                // accepted, and found stays true.
                firstMatchAccumulator.found = true;
                firstMatchAccumulator.value = value;
            }
        }
    }

    public final Consumer andThen(Consumer after) {
        // Every kind returns the same default composition, which runs this consumer and then
        // after.
        switch (kind) {
            case 0 : return Consumer$_CC.$default$andThen(this, after);

            case 1 : return Consumer$_CC.$default$andThen(this, after);

            case 2 : return Consumer$_CC.$default$andThen(this, after);

            case 3 : return Consumer$_CC.$default$andThen(this, after);

            case 4 : return Consumer$_CC.$default$andThen(this, after);

            case 5 : return Consumer$_CC.$default$andThen(this, after);

            default : return Consumer$_CC.$default$andThen(this, after);
        }
    }
}
