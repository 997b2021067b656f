/*
 * Holds two booleans, a nested WrapperProto and a bit field, served through the usual a(id, arg)
 * dispatch. Id 1 gives byte 1 and id 3 gives a schema table. Ids 4 to 7 give a new instance, a
 * MessageBuilder, the default instance and a lazily created shared parser.
 */
package unnamed;

public final class NetworkPolicyProto extends ProtoMessage implements lpm {
    public boolean flag;
    public WrapperProto config;
    public int bits;
    public boolean enabled;

    private static volatile lpr parser;

    public static final NetworkPolicyProto defaultInstance = new NetworkPolicyProto(0);

    private NetworkPolicyProto() {
    }

    @Override
    public final Object a(int id, Object arg) {
        switch(id - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new lpv(NetworkPolicyProto.defaultInstance, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new NetworkPolicyProto(0);
            }
            case 4: {
                return new MessageBuilder(NetworkPolicyProto.defaultInstance);
            }
            case 5: {
                return NetworkPolicyProto.defaultInstance;
            }
            case 6: {
                if(NetworkPolicyProto.parser == null) {
                    synchronized(NetworkPolicyProto.class) {
                        if(NetworkPolicyProto.parser == null) {
                            NetworkPolicyProto.parser = new loh(NetworkPolicyProto.defaultInstance);
                        }
                    }
                }

                return NetworkPolicyProto.parser;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * The marker int is ignored; defaultInstance and case 3 both come from this constructor, not
     * from the private one.
     */
    public NetworkPolicyProto(int marker) {
    }

    static {
        lol.D(NetworkPolicyProto.class, NetworkPolicyProto.defaultInstance);
    }

    /**
     * This is set after the static block runs, so it stays null during lol.D and equals
     * defaultInstance afterwards.
     */
    public static final NetworkPolicyProto DEFAULT_INSTANCE = defaultInstance;
}
