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
                if (mintRequestBuilder.statsNodes == null) {
                    mintRequestBuilder.statsNodes = new kgm();
                }
                ((kgm) mintRequestBuilder.statsNodes).e(statsNode.name, statsNode);
                return;
            }
            case 3: {
                final MintField mintField = (MintField) value;
                final MintRequestBuilder mintRequestBuilder = (MintRequestBuilder) target;
                if (mintRequestBuilder.mintFields == null) {
                    mintRequestBuilder.mintFields = new kgm();
                }
                ((kgm) mintRequestBuilder.mintFields).e(mintField.argumentIndex, mintField);
                return;
            }
            case 4: {
                final MintField mintField = (MintField) value;
                final ModemTraceBuilder modemTraceBuilder = (ModemTraceBuilder) target;
                if (modemTraceBuilder.mintFields == null) {
                    modemTraceBuilder.mintFields = new kgm();
                }
                modemTraceBuilder.mintFields.e(mintField.argumentIndex, mintField);
                return;
            }
            case 5: {
                final StatsNode statsNode = (StatsNode) value;
                final ModemTraceBuilder modemTraceBuilder2 = (ModemTraceBuilder) target;
                if (modemTraceBuilder2.statsNodes == null) {
                    modemTraceBuilder2.statsNodes = new kgm();
                }
                modemTraceBuilder2.statsNodes.e(statsNode.name, statsNode);
                return;
            }
            default: {
                final FirstMatchAccumulator firstMatchAccumulator = (FirstMatchAccumulator) this.target;
                firstMatchAccumulator.found = true;
                firstMatchAccumulator.value = value;
            }
        }
    }

    public final Consumer andThen(Consumer after) {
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
