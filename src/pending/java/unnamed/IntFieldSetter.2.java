package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Returns the given message rebuilt with value stamped into its first field. Kind picks the
 * message type: 0 to 6 each name one, and every other kind is treated as RsrqProto.
 */
public final class IntFieldSetter implements Function {
    private final int kind; // selects which message type gets the value stamped in
    public final int value;

    public IntFieldSetter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Function andThen(Function after) {
        // Every branch does the same thing, so composition does not depend on kind.
        switch (this.kind) {
            case 0: return Function$_CC.$default$andThen(this, after);
            case 1: return Function$_CC.$default$andThen(this, after);
            case 2: return Function$_CC.$default$andThen(this, after);
            case 3: return Function$_CC.$default$andThen(this, after);
            case 4: return Function$_CC.$default$andThen(this, after);
            case 5: return Function$_CC.$default$andThen(this, after);
            case 6: return Function$_CC.$default$andThen(this, after);
            default: return Function$_CC.$default$andThen(this, after);
        }
    }

    @Override
    public final Object apply(Object message) {
        // The input must be of the type its kind expects. A mismatch fails with
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                ProtoMessage input = (RachStats) message;
                ProtoBuilder builder = (ProtoBuilder) input.dynamicMethod(5, null);
                // Writes go to the builder's instance, not to the input message, and a newly built
                // message is returned.
                builder.mergeFromInstance(input);
                if (!builder.instance.isMutable()) builder.ensureMutable();
                int v = this.value;
                RachStats msg = (RachStats) builder.instance;
                RachStats defaultInstance = RachStats.DEFAULT_INSTANCE;
                // The presence bit is set together with the value, so a stamped 0 still reads as
                // set.
                msg.bitField |= 0x1;
                msg.value = v;
                return (RachStats) builder.build();
            }
            case 1: {
                ProtoMessage input = (ShortRecord) message;
                ProtoBuilder builder = (ProtoBuilder) input.dynamicMethod(5, null);
                builder.mergeFromInstance(input);
                if (!builder.instance.isMutable()) builder.ensureMutable();
                int v = this.value;
                ShortRecord msg = (ShortRecord) builder.instance;
                ShortRecord defaultInstance = ShortRecord.DEFAULT_INSTANCE;
                msg.bitField |= 0x1;
                msg.value = v;
                return (ShortRecord) builder.build();
            }
            case 2: {
                ProtoMessage input = (CellConfigProto) message;
                ProtoBuilder builder = (ProtoBuilder) input.dynamicMethod(5, null);
                builder.mergeFromInstance(input);
                if (!builder.instance.isMutable()) builder.ensureMutable();
                int v = this.value;
                CellConfigProto msg = (CellConfigProto) builder.instance;
                CellConfigProto defaultInstance = CellConfigProto.DEFAULT_INSTANCE;
                msg.bitField |= 0x1;
                // CellConfigProto keeps the value in stackValue rather than in value.
                msg.stackValue = v;
                return (CellConfigProto) builder.build();
            }
            case 3: {
                ProtoMessage input = (EventProto) message;
                ProtoBuilder builder = (ProtoBuilder) input.dynamicMethod(5, null);
                builder.mergeFromInstance(input);
                if (!builder.instance.isMutable()) builder.ensureMutable();
                int v = this.value;
                EventProto msg = (EventProto) builder.instance;
                EventProto defaultInstance = EventProto.DEFAULT_INSTANCE;
                msg.bitField |= 0x1;
                msg.value = v;
                return (EventProto) builder.build();
            }
            case 4: {
                ProtoMessage input = (CellSnapshotProto) message;
                ProtoBuilder builder = (ProtoBuilder) input.dynamicMethod(5, null);
                builder.mergeFromInstance(input);
                if (!builder.instance.isMutable()) builder.ensureMutable();
                int v = this.value;
                CellSnapshotProto msg = (CellSnapshotProto) builder.instance;
                CellSnapshotProto defaultInstance = CellSnapshotProto.DEFAULT_INSTANCE;
                msg.bitField |= 0x1;
                msg.value = v;
                return (CellSnapshotProto) builder.build();
            }
            case 5: {
                ProtoMessage input = (ScaledCountProto) message;
                ProtoBuilder builder = (ProtoBuilder) input.dynamicMethod(5, null);
                builder.mergeFromInstance(input);
                if (!builder.instance.isMutable()) builder.ensureMutable();
                int v = this.value;
                ScaledCountProto msg = (ScaledCountProto) builder.instance;
                ScaledCountProto defaultInstance = ScaledCountProto.DEFAULT_INSTANCE;
                msg.bitField |= 0x1;
                msg.value = v;
                return (ScaledCountProto) builder.build();
            }
            case 6: {
                ProtoMessage input = (DlStats) message;
                ProtoBuilder builder = (ProtoBuilder) input.dynamicMethod(5, null);
                builder.mergeFromInstance(input);
                if (!builder.instance.isMutable()) builder.ensureMutable();
                int v = this.value;
                DlStats msg = (DlStats) builder.instance;
                DlStats defaultInstance = DlStats.DEFAULT_INSTANCE;
                msg.bitField |= 0x1;
                msg.value = v;
                return (DlStats) builder.build();
            }
            // Any kind not matched above, not only 7, lands here and must receive an RsrqProto.
            default: {
                ProtoMessage input = (RsrqProto) message;
                ProtoBuilder builder = (ProtoBuilder) input.dynamicMethod(5, null);
                builder.mergeFromInstance(input);
                if (!builder.instance.isMutable()) builder.ensureMutable();
                int v = this.value;
                RsrqProto msg = (RsrqProto) builder.instance;
                RsrqProto defaultInstance = RsrqProto.DEFAULT_INSTANCE;
                msg.bitField |= 0x1;
                msg.value = v;
                return (RsrqProto) builder.build();
            }
        }
    }

    public final Function compose(Function before) {
        switch (this.kind) {
            case 0: return Function$_CC.$default$compose(this, before);
            case 1: return Function$_CC.$default$compose(this, before);
            case 2: return Function$_CC.$default$compose(this, before);
            case 3: return Function$_CC.$default$compose(this, before);
            case 4: return Function$_CC.$default$compose(this, before);
            case 5: return Function$_CC.$default$compose(this, before);
            case 6: return Function$_CC.$default$compose(this, before);
            default: return Function$_CC.$default$compose(this, before);
        }
    }
}
