package unnamed;

/**
 * Connection state of a Bluetooth profile or ACL link, as reported in a connection attempt.
 */
public enum ConnectionState2 implements CodedEnum {
    CONNECTION_STATE_UNKNOWN       (0x00),
    CONNECTION_STATE_DISCONNECTED  (0x01),
    CONNECTION_STATE_CONNECTING    (0x02),
    CONNECTION_STATE_CONNECTED     (0x03),
    CONNECTION_STATE_DISCONNECTING (0x04),
    ;
    public final int code;
    ConnectionState2(int code){
        this.code=code;
    }
    @Override
    public final int getCode(){
        return code;
    }

    /**
     * Returns null for codes other than 0 to 4; CONNECTION_STATE_UNKNOWN comes back only for code 0.
     */
    public static ConnectionState2 fromCode(int code){
        switch(code){
            case 0x00: return CONNECTION_STATE_UNKNOWN;
            case 0x01: return CONNECTION_STATE_DISCONNECTED;
            case 0x02: return CONNECTION_STATE_CONNECTING;
            case 0x03: return CONNECTION_STATE_CONNECTED;
            case 0x04: return CONNECTION_STATE_DISCONNECTING;
            default: return null;
        }
    }

    public static ConnectionState2 forNumber(int number) {
        return fromCode(number);
    }

    @Override
    public final String toString(){
        return Integer.toString(code);
    }
}
