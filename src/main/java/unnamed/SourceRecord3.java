/*
 * Holds one path loss record as three bit words and a flat run of single-letter int fields, with
 * the shared default instance, class-load registration and numbered request dispatch that the
 * other message classes here use. Every int starts at 0, so a zero value alone does not show
 * whether it was set.
 */
package unnamed;

/**
 * The modem's path loss stats record, one element of CellularPerfStats.pathLossStats, that
 * TargetRecordMapper copies field by field into the atom message TargetRecord2 (atom 150123): 78
 * int fields, each with its presence bit, e to J in bitField0_, K to ap in bitField1_, aq to aD in
 * bitField2_.
 */
public final class SourceRecord3 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Built by the field initializer before the static block runs, so registerDefaultInstance
     * receives this object, with every field at 0.
     */
    public static final SourceRecord3 DEFAULT_INSTANCE = new SourceRecord3();
    /**
     * The letter runs fill the three words as counted: e to z and A to J make 32 fields, exactly
     * one int's bits; K to Z and aa to ap make another 32; aq to az and aA to aD make the last 14.
     */
    public int bitField0_;
    public int bitField1_;
    public int bitField2_;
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
    public int A;
    public int B;
    public int C;
    public int D;
    public int E;
    public int F;
    public int G;
    public int H;
    public int I;
    public int J;
    public int K;
    public int L;
    public int M;
    public int N;
    public int O;
    public int P;
    public int Q;
    public int R;
    public int S;
    public int T;
    public int U;
    public int V;
    public int W;
    public int X;
    public int Y;
    public int Z;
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
        registerDefaultInstance(SourceRecord3.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and from the fresh-instance request.
     */
    private SourceRecord3() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SourceRecord3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Checked once without the lock and again inside it, so concurrent first requests
                // build only one parser and all of them share it.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SourceRecord3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
