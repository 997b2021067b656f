/*
 * Converts one TargetMessage into the result of a Scheduler2 builder, so the conversion can be
 * handed around as a java.util.function.Function. apply casts its argument, creates a new builder,
 * sets atom id 150117, then adds field1 through field92 in numeric order and returns what build()
 * produces. Fields four and five go through enum lookups with fallback constants, so an
 * unrecognized raw value still yields a defined entry. Every other field goes to addField
 * unchanged. andThen and compose hold no logic of their own.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Declares no fields, so a single instance can serve any number of conversions.
 */
public final class AtomProtoConverter implements Function {
    /**
     * Composition is forwarded to the Function$_CC helpers, and compose below does the same.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // An argument that is not a TargetMessage fails here with ClassCastException; a null
        // argument passes the cast and then fails with NullPointerException at the first field
        // read.
        TargetMessage target = (TargetMessage) obj;
        // Each call builds a new Scheduler2, so no builder state carries over from one conversion
        // to the next.
        Scheduler2 config = new Scheduler2((char[]) null);

        config.setAtomId(150117);

        // addField takes only a value and no name, so each value is placed by call order alone;
        // moving or dropping one call shifts every later field.
        config.addField(target.field1);
        config.addField(target.field2);
        config.addField(target.field3);

        // fromValue can return null for a raw value it does not recognize; in that case
        // FOLD_INVALID is substituted so the fourth slot is still filled.
        FoldState2 foldState = FoldState2.fromValue(target.field4);
        config.addField((foldState == null ? FoldState2.FOLD_INVALID : foldState).value);

        // Same pattern for the fifth field: a number that forNumber does not know becomes
        // DSDS_NONE instead of a null.
        KindMapping modeValue = KindMapping.forNumber(target.field5);
        config.addField((modeValue == null ? KindMapping.DSDS_NONE : modeValue).value);

        config.addField(target.field6);
        config.addField(target.field7);
        config.addField(target.field8);
        config.addField(target.field9);
        config.addField(target.field10);
        config.addField(target.field11);
        config.addField(target.field12);
        config.addField(target.field13);
        config.addField(target.field14);
        config.addField(target.field15);
        config.addField(target.field16);
        config.addField(target.field17);
        config.addField(target.field18);
        config.addField(target.field19);
        config.addField(target.field20);
        config.addField(target.field21);
        config.addField(target.field22);
        config.addField(target.field23);
        config.addField(target.field24);
        config.addField(target.field25);
        config.addField(target.field26);
        config.addField(target.field27);
        config.addField(target.field28);
        config.addField(target.field29);
        config.addField(target.field30);
        config.addField(target.field31);
        config.addField(target.field32);
        config.addField(target.field33);
        config.addField(target.field34);
        config.addField(target.field35);
        config.addField(target.field36);
        config.addField(target.field37);
        config.addField(target.field38);
        config.addField(target.field39);
        config.addField(target.field40);
        config.addField(target.field41);
        config.addField(target.field42);
        config.addField(target.field43);
        config.addField(target.field44);
        config.addField(target.field45);
        config.addField(target.field46);
        config.addField(target.field47);
        config.addField(target.field48);
        config.addField(target.field49);
        config.addField(target.field50);
        config.addField(target.field51);
        config.addField(target.field52);
        config.addField(target.field53);
        config.addField(target.field54);
        config.addField(target.field55);
        config.addField(target.field56);
        config.addField(target.field57);
        config.addField(target.field58);
        config.addField(target.field59);
        config.addField(target.field60);
        config.addField(target.field61);
        config.addField(target.field62);
        config.addField(target.field63);
        config.addField(target.field64);
        config.addField(target.field65);
        config.addField(target.field66);
        config.addField(target.field67);
        config.addField(target.field68);
        config.addField(target.field69);
        config.addField(target.field70);
        config.addField(target.field71);
        config.addField(target.field72);
        config.addField(target.field73);
        config.addField(target.field74);
        config.addField(target.field75);
        config.addField(target.field76);
        config.addField(target.field77);
        config.addField(target.field78);
        config.addField(target.field79);
        config.addField(target.field80);
        config.addField(target.field81);
        config.addField(target.field82);
        config.addField(target.field83);
        config.addField(target.field84);
        config.addField(target.field85);
        config.addField(target.field86);
        config.addField(target.field87);
        config.addField(target.field88);
        config.addField(target.field89);
        config.addField(target.field90);
        config.addField(target.field91);
        config.addField(target.field92);
        return config.build();
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
