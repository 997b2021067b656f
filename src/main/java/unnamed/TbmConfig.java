/*
 * Defines a large message type carrying scores of int fields, two longs, one float, three booleans
 * and fifteen list fields, exposed through a() in the same pattern as the other messages here. Its
 * only constructor is the private no-arg one, which both the static initializer and the
 * new-instance request use. That constructor points every list field at a shared empty list before
 * any caller sees the object. The schema array built for request 3 is the largest in the set, with
 * 132 entries, of which nine are verifier or validator references.
 */
package unnamed;

public final class TbmConfig extends ProtoMessage implements lpm {
    private TbmConfig() {
        // subF starts as EmptyFloatList.a rather than one of the int or long empty lists.
        this.subF = EmptyFloatList.a;
        // One empty int list is read once into subEmpty and assigned to all ten IntListField
        // fields, so they all begin as one shared reference.
        ProtoIntArrayList subEmpty = ProtoIntArrayList.a;
        this.subA = subEmpty;
        this.subB = subEmpty;
        this.subC = subEmpty;
        this.subD = subEmpty;
        this.subE = subEmpty;
        this.subG = subEmpty;
        this.subH = subEmpty;
        this.subI = subEmpty;
        this.subJ = subEmpty;
        this.subK = subEmpty;
        // The three ProtoLongList fields subL, subM and subN likewise share
        // EmptyProtoLongList.a_3.
        this.subL = EmptyProtoLongList.a_3;
        this.subM = EmptyProtoLongList.a_3;
        this.subN = EmptyProtoLongList.a_3;
        // floatValues gets the same EmptyFloatList.a object already given to subF, so both
        // float-list fields start as one reference.
        this.floatValues = EmptyFloatList.a;
    }

    // Serves the generated-message operation selected by the code; unknown codes throw.
    @Override
    public final Object a(int dynamicType, Object arg0) {
        // Request codes run from 1: code 1 returns the marker byte 1, code 3 the schema, 4 a new
        // TbmConfig, 5 a MessageBuilder, 6 DEFAULT_INSTANCE and 7 the parser.
        switch (dynamicType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Non-string entries sit at indices 13, 55, 68, 80 and 95 for the five
                // TbmVerifiers. Indices 70 and 82 hold the two ValueValidator objects, and 84 and
                // 86 hold SharedVerifiers.tbmVerifier, which appears twice.
                Object[] objArr = new Object[132];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = TbmVerifiers.firstVerifier;
                objArr[14] = "";
                objArr[15] = "";
                objArr[16] = "";
                objArr[17] = "";
                objArr[18] = "";
                objArr[19] = "";
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                objArr[23] = "";
                objArr[24] = "";
                objArr[25] = "";
                objArr[26] = "";
                objArr[27] = "";
                objArr[28] = "";
                objArr[29] = "";
                objArr[30] = "";
                objArr[31] = "";
                objArr[32] = "";
                objArr[33] = "";
                objArr[34] = "";
                objArr[35] = "";
                objArr[36] = "";
                objArr[37] = "";
                objArr[38] = "";
                objArr[39] = "";
                objArr[40] = "";
                objArr[41] = "";
                objArr[42] = "";
                objArr[43] = "";
                objArr[44] = "";
                objArr[45] = "";
                objArr[46] = "";
                objArr[47] = "";
                objArr[48] = "";
                objArr[49] = "";
                objArr[50] = "";
                objArr[51] = "";
                objArr[52] = "";
                objArr[53] = "";
                objArr[54] = "";
                objArr[55] = TbmVerifiers.secondVerifier;
                objArr[56] = "";
                objArr[57] = "";
                objArr[58] = "";
                objArr[59] = "";
                objArr[60] = "";
                objArr[61] = "";
                objArr[62] = "";
                objArr[63] = "";
                objArr[64] = "";
                objArr[65] = "";
                objArr[66] = "";
                objArr[67] = "";
                objArr[68] = TbmVerifiers.thirdVerifier;
                objArr[69] = "";
                objArr[70] = ValueValidator.validator0;
                objArr[71] = "";
                objArr[72] = "";
                objArr[73] = "";
                objArr[74] = "";
                objArr[75] = "";
                objArr[76] = "";
                objArr[77] = "";
                objArr[78] = "";
                objArr[79] = "";
                objArr[80] = TbmVerifiers.fourthVerifier;
                objArr[81] = "";
                objArr[82] = ValueValidator.validator1;
                objArr[83] = "";
                objArr[84] = SharedVerifiers.tbmVerifier;
                objArr[85] = "";
                objArr[86] = SharedVerifiers.tbmVerifier;
                objArr[87] = "";
                objArr[88] = "";
                objArr[89] = "";
                objArr[90] = "";
                objArr[91] = "";
                objArr[92] = "";
                objArr[93] = "";
                objArr[94] = "";
                objArr[95] = TbmVerifiers.fifthVerifier;
                objArr[96] = "";
                objArr[97] = "";
                objArr[98] = "";
                objArr[99] = "";
                objArr[100] = "";
                objArr[101] = "";
                objArr[102] = "";
                objArr[103] = "";
                objArr[104] = "";
                objArr[105] = "";
                objArr[106] = "";
                objArr[107] = "";
                objArr[108] = "";
                objArr[109] = "";
                objArr[110] = "";
                objArr[111] = "";
                objArr[112] = "";
                objArr[113] = "";
                objArr[114] = "";
                objArr[115] = "";
                objArr[116] = "";
                objArr[117] = "";
                objArr[118] = "";
                objArr[119] = "";
                objArr[120] = "";
                objArr[121] = "";
                objArr[122] = "";
                objArr[123] = "";
                objArr[124] = "";
                objArr[125] = "";
                objArr[126] = "";
                objArr[127] = "";
                objArr[128] = "";
                objArr[129] = "";
                objArr[130] = "";
                objArr[131] = "";
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // There is no int-taking constructor here, so the new instance comes from the
                // private constructor and starts with the shared empty lists.
                return new TbmConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A racing thread that finds PARSER null waits for the lock, then sees the value
                // stored by the winner on its re-read and skips building a second loh.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (TbmConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            lpr parser2 = new loh(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            default:
                // Reached for code 2 and for codes outside 1 to 7; throw null raises a
                // NullPointerException.
                throw null;
        }
    }

    static {
        // The default instance is built with the same empty-list setup as every other instance,
        // and it is registered with lol.D only after the field is assigned.
        DEFAULT_INSTANCE = new TbmConfig();
        lol.D(TbmConfig.class, TbmConfig.DEFAULT_INSTANCE);
    }

    private static volatile lpr PARSER;


    /**
     * DEFAULT_INSTANCE is final and set once in the static block. a() hands back this same object
     * for code 6 and wraps it for the builder, schema and parser requests.
     */
    public static final TbmConfig DEFAULT_INSTANCE;

    /**
     * The constructor leaves these int fields at Java's default of zero; only the list fields get
     * explicit starting values.
     */
    public int slotA;

    public int slotB;

    public int slotC;

    public int slotD;

    public int slotE;

    public int slotF;

    public int slotG;

    public int slotH;

    public int slotI;

    public int slotJ;

    public int slotK;

    public int slotL;

    public int slotM;

    public int slotN;

    public int slotO;

    public int slotP;

    public int slotQ;

    public int slotR;

    public int slotS;

    public int slotT;

    public int slotU;

    public int slotV;

    public int slotW;

    public int slotX;

    public int slotY;

    public int slotZ;

    public int slotAa;

    public int slotAb;

    public int slotAc;

    public int slotAj;

    public int slotAk;

    public int slotAl;

    public int slotAm;

    public int slotAn;

    public int slotAo;

    public int slotAp;

    public int slotAq;

    public int slotAr;

    public int slotAs;

    public int slotAt;

    public int slotAu;

    public int slotAv;

    public int slotAw;

    public int slotAx;

    public int slotAy;

    public int slotAz;

    /**
     * presence1, bitField2, presence3 and presence4 are ints like the rest and start at zero.
     */
    public int presence1;

    public int slotBa;

    public int slotBb;

    public int slotBc;

    public int slotBd;

    public int slotBe;

    public int slotBf;

    public int slotBg;

    /**
     * ratio is the only scalar float field and starts at 0.0f.
     */
    public float ratio;

    public int slotBr;

    public int slotBs;

    public int slotBt;

    public int bitField2;

    public int presence3;

    public int presence4;

    public int slotLf;

    public int slotLg;

    public int slotLh;

    public int slotLi;

    public int slotLj;

    public int slotLk;

    public int slotLl;

    public int slotLm;

    public int slotLn;

    public int slotLo;

    public int slotLp;

    public int slotLq;

    public int slotLr;

    public int slotLs;

    public int slotLt;

    public int slotLu;

    public int slotLv;

    public int slotLw;

    public int slotLx;

    public int slotLy;

    public int slotLz;

    /**
     * Each list field is non-null on a new instance, because the constructor assigns it a shared
     * empty list.
     */
    public IntListField subA;

    public IntListField subB;

    public IntListField subC;

    public IntListField subD;

    public IntListField subE;

    public ProtoFloatList subF;

    public IntListField subG;

    public IntListField subH;

    public IntListField subI;

    public IntListField subJ;

    public IntListField subK;

    public ProtoLongList subL;

    public ProtoLongList subM;

    public ProtoLongList subN;

    public ProtoFloatList floatValues;

    /**
     * flagAa, flagAb and flagAx are the only boolean fields and start false.
     */
    public boolean flagAa;

    public boolean flagAb;

    public int slotAcc;

    public int slotAd;

    public int slotAe;

    public int slotAf;

    /**
     * slotAg and slotAu2 are the only long fields and start at 0L.
     */
    public long slotAg;

    public int slotAh;

    public int slotAi;

    public int slotAjj;

    public int slotAkk;

    public int slotAl2;

    public int slotAm2;

    public int slotAn2;

    public int slotAo2;

    public int slotAp2;

    public int slotAq2;

    public int slotAr2;

    public int slotAs2;

    public int slotAt2;

    public long slotAu2;

    public int slotAv2;

    public int slotAw2;

    public boolean flagAx;

    public int slotAy2;

    public int slotAz2;
}
