/*
 * Declares a large message type made only of public int fields, with one zero-valued default
 * instance registered during class initialization. dynamicMethod is the single entry point for
 * requests. After subtracting 1, it returns a constant byte, a RawMessageInfo, a new instance, a
 * MessageBuilder, the default instance, or a DefaultInstanceParser. The parser is created at most
 * once through double-checked locking on the class.
 */
package unnamed;

public final class TargetRecord2 extends ProtoMessage implements ProtoMessageType {
    /**
     * Null until request code 7 is first handled. Being volatile, it makes the unlocked read in
     * dynamicMethod see a fully built parser.
     */
    private static volatile ProtoParser PARSER;
    public static final TargetRecord2 DEFAULT_INSTANCE = new TargetRecord2();
    public int atomField1;
    public int atomField2;
    public int atomField3;
    public int atomField4;
    public int atomField5;
    public int atomField6;
    public int atomField7;
    public int atomField8;
    public int atomField9;
    public int atomField10;
    public int atomField11;
    public int atomField12;
    public int atomField13;
    public int atomField14;
    public int atomField15;
    public int atomField16;
    public int atomField17;
    public int atomField18;
    public int atomField19;
    public int atomField20;
    public int atomField21;
    public int atomField22;
    public int atomField23;
    public int atomField24;
    public int atomField25;
    public int atomField26;
    public int atomField27;
    public int atomField28;
    public int atomField29;
    public int atomField30;
    public int atomField31;
    public int atomField32;
    public int atomField33;
    public int atomField34;
    public int atomField35;
    public int atomField36;
    public int atomField37;
    public int atomField38;
    public int atomField39;
    public int atomField40;
    public int atomField41;
    public int atomField42;
    public int atomField43;
    public int atomField44;
    public int atomField45;
    public int atomField46;
    public int atomField47;
    public int atomField48;
    public int atomField49;
    public int atomField50;
    public int atomField51;
    public int atomField52;
    public int atomField53;
    public int atomField54;
    public int atomField55;
    public int atomField56;
    public int atomField57;
    public int atomField58;
    public int atomField59;
    public int atomField60;
    public int atomField61;
    public int atomField62;
    public int atomField63;
    public int atomField64;
    public int atomField65;
    public int atomField66;
    public int atomField67;
    public int atomField68;
    public int atomField69;
    public int atomField70;
    public int atomField71;
    public int atomField72;
    public int atomField73;
    public int atomField74;
    public int atomField75;
    public int atomField76;
    public int atomField77;
    public int atomField78;
    /**
     * The three ints bitField0_, bitField1_ and bitField2_ split the later fields into runs of 22,
     * 16 and 14.
     */
    public int bitField0_;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public int u;
    public int v;
    public int w;
    public int x;
    public int y;
    public int z;
    public int bitField1_;
    public int aa;
    public int ab;
    public int ac;
    public int ad;
    public int ae;
    public int af;
    public int ag;
    public int ah;
    public int ai;
    public int aj;
    public int ak;
    public int al;
    public int am;
    public int an;
    public int ao;
    public int ap;
    public int bitField2_;
    public int aq;
    public int ar;
    public int as;
    public int at;
    public int au;
    public int av;
    public int aw;
    public int ax;
    public int ay;
    public int az;
    public int aA;
    public int aB;
    public int aC;
    public int aD;

    static {
        // DEFAULT_INSTANCE is assigned earlier in text order, so a non-null object is registered.
        registerDefaultInstance(TargetRecord2.class, DEFAULT_INSTANCE);
    }

    private TargetRecord2() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Tracing: code 6 minus 1 gives 5 and returns DEFAULT_INSTANCE, while code 4 gives 3 and
        // returns a new zeroed TargetRecord2.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Each call creates a separate object; no state is shared with DEFAULT_INSTANCE.
                return new TargetRecord2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Only one thread at a time can pass this point for TargetRecord2.class, which
                    // makes the second check and the assignment one step.
                    synchronized (TargetRecord2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            // Assigned after construction completes, so readers outside the lock
                            // see a usable parser.
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Throwing null produces a NullPointerException for every code without a case.
                throw null;
        }
    }
}
