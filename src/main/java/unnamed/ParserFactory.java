/*
 * Turns a byte array into a message object, with the constructor's kind choosing the target type.
 * Each message case passes its default instance, the full array range and jcl.a to jcw.s, runs
 * jcw.D on the result and casts it to that kind's type. The remaining kinds hand the raw bytes
 * straight to jzo.E or jzo.D.
 */
package unnamed;

/**
 * Parses bytes into the message type chosen by kind. Kinds 0 and 5 both give DataFileGroup, and
 * kinds 1 and 4 both give FileGroupFlagList.
 */
public final class ParserFactory implements ThrowingBytesParser {
    /**
     * Fixed at construction, so one instance always yields the same type; PhConfigCbrsPopulator
     * uses 1 for the flag list and 0 for each client's group.
     */
    private final int kind;

    public ParserFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Object, so callers cast the result themselves; the bounds are always 0 to
     * bytes.length, the whole array, and jdj is the one checked exception callers must handle.
     */
    @Override
    public final Object a(byte[] bytes) throws jdj {
        switch (this.kind) {
            // Every message case follows this same pattern: default instance, whole-array bounds
            // and jcl.a into jcw.s, then jcw.D on the returned object, then a cast to the type of
            // that default instance.
            case 0:
                DataFileGroup defaultInstance = DataFileGroup.DEFAULT_INSTANCE;
                int length = bytes.length;
                jcl registry = jcl.a;
                jel schema = jel.a_2;
                jcw gen = jcw.s(defaultInstance, bytes, 0, length, jcl.a);
                jcw.D(gen);
                return (DataFileGroup) gen;
            case 1:
                FileGroupFlagList defaultInstance1 = FileGroupFlagList.DEFAULT_INSTANCE;
                int length2 = bytes.length;
                jcl registry2 = jcl.a;
                jel schema2 = jel.a_2;
                jcw gen2 = jcw.s(defaultInstance1, bytes, 0, length2, jcl.a);
                jcw.D(gen2);
                return (FileGroupFlagList) gen2;
            // Kind 2 yields ModemExperimentFeatures; kinds 3 and 6 to 9 take the a field of jli,
            // iko, fxu, fzi and fxv as their default instance, so for example ParserFactory(7)
            // returns an fxu.
            case 2:
                ModemExperimentFeatures defaultInstance2 = ModemExperimentFeatures.DEFAULT_INSTANCE;
                int length3 = bytes.length;
                jcl registry3 = jcl.a;
                jel schema3 = jel.a_2;
                jcw gen3 = jcw.s(defaultInstance2, bytes, 0, length3, jcl.a);
                jcw.D(gen3);
                return (ModemExperimentFeatures) gen3;
            case 3:
                jli defaultInstance3 = jli.a;
                int length4 = bytes.length;
                jcl registry4 = jcl.a;
                jel schema4 = jel.a_2;
                jcw gen4 = jcw.s(defaultInstance3, bytes, 0, length4, jcl.a);
                jcw.D(gen4);
                return (jli) gen4;
            case 4:
                FileGroupFlagList defaultInstance4 = FileGroupFlagList.DEFAULT_INSTANCE;
                int length5 = bytes.length;
                jcl registry5 = jcl.a;
                jel schema5 = jel.a_2;
                jcw gen5 = jcw.s(defaultInstance4, bytes, 0, length5, jcl.a);
                jcw.D(gen5);
                return (FileGroupFlagList) gen5;
            case 5:
                DataFileGroup defaultInstance5 = DataFileGroup.DEFAULT_INSTANCE;
                int length6 = bytes.length;
                jcl registry6 = jcl.a;
                jel schema6 = jel.a_2;
                jcw gen6 = jcw.s(defaultInstance5, bytes, 0, length6, jcl.a);
                jcw.D(gen6);
                return (DataFileGroup) gen6;
            case 6:
                iko defaultInstance6 = iko.a;
                int length7 = bytes.length;
                jcl registry7 = jcl.a;
                jel schema7 = jel.a_2;
                jcw gen7 = jcw.s(defaultInstance6, bytes, 0, length7, jcl.a);
                jcw.D(gen7);
                return (iko) gen7;
            case 7:
                fxu defaultInstance7 = fxu.a;
                int length8 = bytes.length;
                jcl registry8 = jcl.a;
                jel schema8 = jel.a_2;
                jcw gen8 = jcw.s(defaultInstance7, bytes, 0, length8, jcl.a);
                jcw.D(gen8);
                return (fxu) gen8;
            case 8:
                fzi defaultInstance8 = fzi.a;
                int length9 = bytes.length;
                jcl registry9 = jcl.a;
                jel schema9 = jel.a_2;
                jcw gen9 = jcw.s(defaultInstance8, bytes, 0, length9, jcl.a);
                jcw.D(gen9);
                return (fzi) gen9;
            case 9:
                fxv defaultInstance9 = fxv.a;
                int length10 = bytes.length;
                jcl registry10 = jcl.a;
                jel schema10 = jel.a_2;
                jcw gen10 = jcw.s(defaultInstance9, bytes, 0, length10, jcl.a);
                jcw.D(gen10);
                return (fxv) gen10;
            // Kind 10 skips the message pattern and gives the raw bytes to jzo.E, as do kinds 14,
            // 16, 17 and the default branch.
            case 10:
                return jzo.E(bytes);
            // Kind 11 yields SconeConfigMessage and kind 13 yields SettingsMessage, the latter
            // read from its lowercase defaultInstance field.
            case 11:
                SconeConfigMessage defaultInstance10 = SconeConfigMessage.DEFAULT_INSTANCE;
                int length11 = bytes.length;
                jcl registry11 = jcl.a;
                jel schema11 = jel.a_2;
                jcw gen11 = jcw.s(defaultInstance10, bytes, 0, length11, jcl.a);
                jcw.D(gen11);
                return (SconeConfigMessage) gen11;
            // Kind 12, like kinds 15, 18 and 19, gives the raw bytes to jzo.D instead.
            case 12:
                return jzo.D(bytes);
            case 13:
                SettingsMessage defaultInstance11 = SettingsMessage.defaultInstance;
                int length12 = bytes.length;
                jcl registry12 = jcl.a;
                jel schema12 = jel.a_2;
                jcw gen12 = jcw.s(defaultInstance11, bytes, 0, length12, jcl.a);
                jcw.D(gen12);
                return (SettingsMessage) gen12;
            case 14:
                return jzo.E(bytes);
            case 15:
                return jzo.D(bytes);
            case 16:
                return jzo.E(bytes);
            case 17:
                return jzo.E(bytes);
            case 18:
                return jzo.D(bytes);
            case 19:
                return jzo.D(bytes);
            // Reached by any kind outside 0 to 19, such as 20 or -1, so unknown kinds never throw
            // here.
            default:
                return jzo.E(bytes);
        }
    }
}
