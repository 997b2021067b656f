/*
 * Builds a source record with four field values and three presence words, maps it with
 * TargetRecordMapper, and checks each target field and presence word. Field f is given a value,
 * yet atomField2 is expected to stay 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The path loss stats record reaches atom 150123 field by field, only under its presence bits. */
public final class PathLossAtomMapperTest {

    @Test
    public void eachWordCopiesOnlyTheFieldsWhoseBitsAreSet() {
        MessageBuilder source = SourceRecord3.DEFAULT_INSTANCE.newBuilder();
        // Makes source.message writable before its fields are assigned directly.
        source.ensureMutable();
        SourceRecord3 record = (SourceRecord3) source.message;
        record.e = 7;
        record.f = 5;
        record.K = 11;
        record.aD = 13;
        record.bitField0_ = 1;
        record.bitField1_ = 1;
        // Bit 0 is set in the first two words and bit 13 in the third, since 8192 = 1 << 13.
        record.bitField2_ = 8192;

        TargetRecord2 atom = (TargetRecord2) new TargetRecordMapper().apply(source.build());

        assertEquals(7, atom.atomField1);
        assertEquals(0, atom.atomField2);
        assertEquals(11, atom.atomField33);
        assertEquals(13, atom.atomField78);
        // The presence words are expected on the atom unchanged: 1, 1 and 8192.
        assertEquals(1, atom.bitField0_);
        assertEquals(1, atom.bitField1_);
        assertEquals(8192, atom.bitField2_);
    }
}
