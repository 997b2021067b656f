/*
 * Writes a single int into a chosen slot, working in one of two modes fixed by the constructor
 * used. Built around a target, it acts as an IntConsumer: accept sets one signal field on a
 * ShuffleInfo, PerfStats or CellularSnapshot message inside a MessageBuilder, may start a relay
 * metrics collection, or rotates a PointingUiViewModel. Built around a stored value, it acts as a
 * Function: apply rebuilds the given message through a builder with value written into one field.
 * switching_field steers every method, while andThen and compose behave the same in all branches.
 */
package unnamed;

import j$.util.function.Function$_CC;
import j$.util.function.IntConsumer$_CC;

import java.util.function.Function;
import java.util.function.IntConsumer;

/**
 * switching_field picks the target: 0 and 2–6 set ShuffleInfo fields, 1 sets
 * PerfStats.screenState, 7–11 set CellularSnapshot fields, 12 may trigger a collection, and any
 * other value rotates a PointingUiViewModel. target must be of the matching type, or accept throws
 * ClassCastException.
 *
 * <p>Built with an int value instead, it is a Function that returns the given message rebuilt
 * with value stamped into its first field. Kind picks the message type: 0 to 6 each name one, and
 * every other kind is treated as RsrqProto.
 */
public final class IntFieldSetter implements IntConsumer, Function {
    /**
     * Fixed at construction by either constructor and read by every method. Its meaning differs
     * per mode: for example, 3 means the rsrq write in accept but the EventProto stamp in apply.
     */
    private final int switching_field;
    /**
     * The builder, trigger or view model that accept works on. It is null when the object is built
     * through the value constructor, so accept must only be called on objects from the Object
     * constructor.
     */
    public final Object target;
    /**
     * Read only by apply; the target constructor leaves it at 0.
     */
    public final int value;

    /**
     * Consumer mode. A reference or boxed first argument lands here, while a plain int picks the
     * other constructor, because Java prefers an exact primitive match over boxing during overload
     * resolution.
     */
    public IntFieldSetter(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
        this.value = 0;
    }

    /**
     * Function mode. For example, new IntFieldSetter(42, 1) later turns a ShortRecord into a
     * rebuilt ShortRecord whose fieldB is 42 and whose bitField0 has 0x1 set.
     */
    public IntFieldSetter(int value, int kind) {
        this.switching_field = kind; // selects which message type gets the value stamped in
        this.target = null;
        this.value = value;
    }

    @Override // java.util.function.IntConsumer
    public final IntConsumer andThen(IntConsumer intConsumer) {
        // Every branch delegates identically, so composition does not depend on switching_field.
        // The result calls this accept and then the given consumer.
        switch (this.switching_field) {
            case 0:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 1:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 2:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 3:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 4:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 5:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 6:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 7:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 8:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 9:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 10:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 11:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            case 12:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
            default:
                return IntConsumer$_CC.$default$andThen(this, intConsumer);
        }
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        // Cases 0 to 11 share one pattern: call ensureMutable when the builder's message reports
        // false from G(), read the message back from the builder, then OR in a bit and set the
        // field.
        switch (this.switching_field) {
            case 0:
                MessageBuilder messageBuilder = (MessageBuilder) this.target;
                if (!messageBuilder.message.G()) {
                    // The message is cast only after this call, so the write lands on whatever
                    // instance the builder holds once ensureMutable returns.
                    messageBuilder.ensureMutable();
                }
                ShuffleInfo shuffleInfo = (ShuffleInfo) messageBuilder.message;
                ShuffleInfo shuffleInfo2 = ShuffleInfo.DEFAULT_INSTANCE;
                // Bit 2 pairs with rssi. Across the ShuffleInfo cases the bits are 2 (rssi), 4
                // (rsrp), 8 (rsrq), 16 (snr), 32 (cqi) and 64 (ber).
                shuffleInfo.bitField0 |= 2;
                shuffleInfo.rssi = i;
                return;
            case 1:
                MessageBuilder messageBuilder2 = (MessageBuilder) this.target;
                if (!messageBuilder2.message.G()) {
                    messageBuilder2.ensureMutable();
                }
                PerfStats perfStats = (PerfStats) messageBuilder2.message;
                DataCallStatsProtoDefaultInstance defaultInstance = PerfStats.ENUM_CONVERTER;
                // PerfStats receives this bit, 262144 or 1 << 18, in versionCode rather than in a
                // bitField word, together with screenState.
                perfStats.versionCode |= 262144;
                perfStats.screenState = i;
                return;
            case 2:
                MessageBuilder messageBuilder3 = (MessageBuilder) this.target;
                if (!messageBuilder3.message.G()) {
                    messageBuilder3.ensureMutable();
                }
                ShuffleInfo shuffleInfo3 = (ShuffleInfo) messageBuilder3.message;
                ShuffleInfo shuffleInfo4 = ShuffleInfo.DEFAULT_INSTANCE;
                shuffleInfo3.bitField0 |= 4;
                shuffleInfo3.rsrp = i;
                return;
            case 3:
                MessageBuilder messageBuilder4 = (MessageBuilder) this.target;
                if (!messageBuilder4.message.G()) {
                    messageBuilder4.ensureMutable();
                }
                ShuffleInfo shuffleInfo5 = (ShuffleInfo) messageBuilder4.message;
                ShuffleInfo shuffleInfo6 = ShuffleInfo.DEFAULT_INSTANCE;
                shuffleInfo5.bitField0 |= 8;
                shuffleInfo5.rsrq = i;
                return;
            case 4:
                MessageBuilder messageBuilder5 = (MessageBuilder) this.target;
                if (!messageBuilder5.message.G()) {
                    messageBuilder5.ensureMutable();
                }
                ShuffleInfo shuffleInfo7 = (ShuffleInfo) messageBuilder5.message;
                ShuffleInfo shuffleInfo8 = ShuffleInfo.DEFAULT_INSTANCE;
                shuffleInfo7.bitField0 |= 32;
                shuffleInfo7.cqi = i;
                return;
            case 5:
                MessageBuilder messageBuilder6 = (MessageBuilder) this.target;
                if (!messageBuilder6.message.G()) {
                    messageBuilder6.ensureMutable();
                }
                ShuffleInfo shuffleInfo9 = (ShuffleInfo) messageBuilder6.message;
                ShuffleInfo shuffleInfo10 = ShuffleInfo.DEFAULT_INSTANCE;
                shuffleInfo9.bitField0 |= 64;
                shuffleInfo9.ber = i;
                return;
            case 6:
                MessageBuilder messageBuilder7 = (MessageBuilder) this.target;
                if (!messageBuilder7.message.G()) {
                    messageBuilder7.ensureMutable();
                }
                ShuffleInfo shuffleInfo11 = (ShuffleInfo) messageBuilder7.message;
                ShuffleInfo shuffleInfo12 = ShuffleInfo.DEFAULT_INSTANCE;
                // snr uses bit 16, between rsrq's 8 and cqi's 32, although its case number is the
                // last of the ShuffleInfo group.
                shuffleInfo11.bitField0 |= 16;
                shuffleInfo11.snr = i;
                return;
            case 7:
                MessageBuilder messageBuilder8 = (MessageBuilder) this.target;
                if (!messageBuilder8.message.G()) {
                    messageBuilder8.ensureMutable();
                }
                CellularSnapshot cellularSnapshot = (CellularSnapshot) messageBuilder8.message;
                DataCallStatsProtoDefaultInstance defaultInstance2 = CellularSnapshot.DEFAULT_INSTANCE;
                // Cases 7 to 11 use the consecutive bits 1 << 16 to 1 << 20 for cellRsrp,
                // cellRsrq, cellSnr, cellCqi and cellRssi, in that case order.
                cellularSnapshot.bitField0 |= 65536;
                cellularSnapshot.cellRsrp = i;
                return;
            case 8:
                MessageBuilder messageBuilder9 = (MessageBuilder) this.target;
                if (!messageBuilder9.message.G()) {
                    messageBuilder9.ensureMutable();
                }
                CellularSnapshot cellularSnapshot2 = (CellularSnapshot) messageBuilder9.message;
                DataCallStatsProtoDefaultInstance defaultInstance3 = CellularSnapshot.DEFAULT_INSTANCE;
                cellularSnapshot2.bitField0 |= 131072;
                cellularSnapshot2.cellRsrq = i;
                return;
            case 9:
                MessageBuilder messageBuilder10 = (MessageBuilder) this.target;
                if (!messageBuilder10.message.G()) {
                    messageBuilder10.ensureMutable();
                }
                CellularSnapshot cellularSnapshot3 = (CellularSnapshot) messageBuilder10.message;
                DataCallStatsProtoDefaultInstance defaultInstance4 = CellularSnapshot.DEFAULT_INSTANCE;
                cellularSnapshot3.bitField0 |= 262144;
                cellularSnapshot3.cellSnr = i;
                return;
            case 10:
                MessageBuilder messageBuilder11 = (MessageBuilder) this.target;
                if (!messageBuilder11.message.G()) {
                    messageBuilder11.ensureMutable();
                }
                CellularSnapshot cellularSnapshot4 = (CellularSnapshot) messageBuilder11.message;
                DataCallStatsProtoDefaultInstance defaultInstance5 = CellularSnapshot.DEFAULT_INSTANCE;
                cellularSnapshot4.bitField0 |= 524288;
                cellularSnapshot4.cellCqi = i;
                return;
            case 11:
                MessageBuilder messageBuilder12 = (MessageBuilder) this.target;
                if (!messageBuilder12.message.G()) {
                    messageBuilder12.ensureMutable();
                }
                CellularSnapshot cellularSnapshot5 = (CellularSnapshot) messageBuilder12.message;
                DataCallStatsProtoDefaultInstance defaultInstance6 = CellularSnapshot.DEFAULT_INSTANCE;
                cellularSnapshot5.bitField0 |= 1048576;
                cellularSnapshot5.cellRssi = i;
                return;
            case 12:
                // Only an argument of 0 starts a collection; any other value returns without
                // touching target.
                if (i != 0) {
                    return;
                }
                RelayMetricsTrigger relayMetricsTrigger = (RelayMetricsTrigger) this.target;
                // buildRequest is evaluated before triggerCollection runs, and the reason passed
                // is always REASON_NORMAL_CALL_STARTED.
                relayMetricsTrigger.triggerCollection(relayMetricsTrigger.buildRequest(), NetworkStateReason.REASON_NORMAL_CALL_STARTED);
                return;
            // Any switching_field outside 0 to 12 lands here. It treats target as a
            // PointingUiViewModel and passes the int through toDeviceRotationState.
            default:
                Object obj = this.target;
                DeviceRotationState deviceRotationState = PointingUiViewModel.toDeviceRotationState(i);
                PointingUiViewModel pointingUiViewModel = (PointingUiViewModel) obj;
                // The display is rotated before rotationState is given the new state, so
                // rotationState is updated only after rotateDisplayTo returns.
                pointingUiViewModel.rotateDisplayTo(deviceRotationState);
                pointingUiViewModel.rotationState.k(deviceRotationState);
                return;
        }
    }

    @Override
    public final Function andThen(Function after) {
        // Function composition, like the IntConsumer composition, uses the same default in every
        // branch.
        switch (this.switching_field) {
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
        // Every branch follows one sequence: cast the input, obtain a builder through
        // dynamicMethod(5, null), merge the input into it, make its instance mutable, set bit 0x1
        // and the stamped field, then build. An input of the wrong type throws ClassCastException
        // at the first cast.
        switch (this.switching_field) {
            case 0: {
                ProtoMessage input = (RachStats) message;
                ProtoBuilder builder = (ProtoBuilder) input.dynamicMethod(5, null);
                // The write comes after the merge, so value overwrites whatever the merge put into
                // this field, not the other way round.
                builder.mergeFromInstance(input);
                // isMutable guards ensureMutable here, just as G() does in accept.
                if (!builder.instance.isMutable()) builder.ensureMutable();
                int v = this.value;
                RachStats msg = (RachStats) builder.instance;
                RachStats defaultInstance = RachStats.DEFAULT_INSTANCE;
                msg.bitField |= 0x1;
                msg.value = v;
                // The caller receives the build result; the argument reference is never written to
                // directly.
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
                msg.bitField0 |= 0x1;
                // ShortRecord is the one message here whose bit word is bitField0 and whose
                // stamped field is fieldB.
                msg.fieldB = v;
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
                // CellConfigProto receives value in stackValue.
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
            // Kinds 7 and above, and negative kinds, all land here. For example, kind 9 applied to
            // a DlStats throws ClassCastException, because only kind 6 reads DlStats.
            default: {
                ProtoMessage input = (RsrqProto) message;
                ProtoBuilder builder = (ProtoBuilder) input.dynamicMethod(5, null);
                builder.mergeFromInstance(input);
                if (!builder.instance.isMutable()) builder.ensureMutable();
                int v = this.value;
                RsrqProto msg = (RsrqProto) builder.instance;
                RsrqProto defaultInstance = RsrqProto.DEFAULT_INSTANCE;
                // RsrqProto names its bit word bits; bit 0x1 is set as in the other kinds.
                msg.bits |= 0x1;
                msg.value = v;
                return (RsrqProto) builder.build();
            }
        }
    }

    /**
     * Each branch returns the default compose, which runs the given function first and passes its
     * result to apply.
     */
    public final Function compose(Function before) {
        switch (this.switching_field) {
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
